/*
 * Gives access to the stage schedule: getCheckpoint's flow may emit null, fetchSchedule reports
 * Result<Unit>, and sendRequest returns an untyped Any? that callers must check.
 */
package app.live.domain

import app.stage.StageHomePresentationData
import kotlinx.coroutines.flow.Flow
import state.Result

interface LiveScheduleSource {
    fun getCheckpoint(stageId: Int): Flow<StageHomePresentationData?>
    fun getTimeline(itemCount: Int): Flow<List<StageHomePresentationData>>
    suspend fun fetchSchedule(categoryId: Int, flag: Boolean): Result<Unit>
    suspend fun sendRequest(): Any?
}
