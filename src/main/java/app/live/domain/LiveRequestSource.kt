package app.live.domain

import app.repository.VehicleWithRidersFlow
import nf.x_2
import state.Result

interface LiveRequestSource {
    /**
     * Suspends and reports the outcome as Result<Unit>.
     */
    suspend fun postUpdate(flag: Int, data: List<String>, value: Boolean): Result<Unit>
    fun getRequest(url: Int, tag: Boolean, type: String): x_2
    fun getSession(): VehicleWithRidersFlow
}
