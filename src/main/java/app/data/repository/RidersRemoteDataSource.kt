package app.data.repository

import app.remote.api.MediaApi
import com.dralavo.tdf.data.remote.models.rider.WsCrewDetails
import com.dralavo.tdf.data.remote.models.rider.WsRidersContext
import state.Result
import state.Success

class RidersRemoteDataSource(
    private val dakarService: MediaApi,
) {

    /**
     * The riders context (vehicles with their crews) of one category.
     */
    suspend fun fetchRiders(season: Int, category: String): Result<WsRidersContext> {
        return try {
            Success(dakarService.getRiders(season, category).data.wsRidersContext)
        } catch (exception: Exception) {
            exception.toResult(RidersRemoteDataSource::class.java)
        }
    }

    /**
     * The crew details of the vehicle with the given bib.
     */
    suspend fun fetchRidersDetails(season: Int, language: String, vehicleBib: String): Result<WsCrewDetails> {
        return try {
            Success(dakarService.getPilot(language, season, vehicleBib))
        } catch (exception: Exception) {
            exception.toResult(RidersRemoteDataSource::class.java)
        }
    }
}
