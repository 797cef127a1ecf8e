/*
 * Pairs a suspend bulk fetch that reports Result<Unit> with a Flow of Result<rally.Vehicle>, so
 * per-detail failures can arrive as stream values.
 */
package app.live.domain

import app.repository.VehicleWithRidersFlow
import kotlinx.coroutines.flow.Flow
import state.Result

interface LiveRequestSource {
    suspend fun fetchForCategories(flag: Int, data: List<String>, value: Boolean): Result<Unit>
    fun fetchForDetails(url: Int, tag: Boolean, type: String): Flow<Result<rally.Vehicle>>
    fun getVehicleWithRiders(): VehicleWithRidersFlow
}
