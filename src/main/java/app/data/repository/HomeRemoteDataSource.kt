/*
 * Fetches stage data from two services: the full stage list for an event from MediaApi, and a
 * single stage for a device from ConfigTokenApi.
 */
package app.data.repository

import com.dralavo.tdf.data.remote.models.home.WsStageData
import state.Result
import state.Success
import app.remote.api.ConfigTokenApi
import app.remote.api.MediaApi

class HomeRemoteDataSource(
    private val dakarService: MediaApi,
    private val commonNetworkService: ConfigTokenApi,
) {
    suspend fun fetchStagesHomePresentationData(eventIdentifier: Int, token: String): Result<List<WsStageData>> {
        return try {
            val homeResponse = dakarService.getStages(
                token,
                eventIdentifier,
            )
            // Only the response's stages list reaches the caller.
            Success(homeResponse.stages)
        } catch (t: Exception) {
            // Any exception is turned into a Result by toResult, with this class as its argument.
            // Both fetches handle failures in this same way.
            t.toResult(HomeRemoteDataSource::class.java)
        }
    }

    suspend fun fetchStageHomePresentationData(stage: Int, token: String, deviceId: String): Result<WsStageData> {
        return try {
            val homeResponse = commonNetworkService.getHomeStage(token, deviceId, stage)
            Success(homeResponse)
        } catch (t: Exception) {
            t.toResult(HomeRemoteDataSource::class.java)
        }
    }
}
