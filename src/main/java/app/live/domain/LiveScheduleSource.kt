package app.live.domain

import nf.p_2
import nf.x_2
import presentation.main.state.RequestTag
import state.Result

interface LiveScheduleSource {
    fun getCheckpoint(stageId: Int): p_2
    fun getTimeline(itemCount: Int): x_2
    suspend fun fetchSchedule(categoryId: Int, flag: Boolean): Result<Unit>
    /**
     * Returns Any?, so the caller decides how to treat the result.
     */
    fun sendRequest(item: RequestTag): Any?
}
