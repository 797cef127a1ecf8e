package app.data.repository

import com.dralavo.tdf.data.remote.models.home.WsStage
import com.dralavo.tdf.data.remote.models.home.WsStageHomeBody
import state.Result
import state.Success
import app.remote.api.ConfigTokenApi
import app.remote.api.MediaApi

class HomeRemoteDataSource(
    private val dakarService: MediaApi,
    private val commonNetworkService: ConfigTokenApi,
) {
    suspend fun fetchStagesHomePresentationData(eventIdentifier: Int, token: String): Result<List<WsStage>> {
        return try {
            // Sends no deviceId, unlike fetchStageHomePresentationData.
            val homeResponse = dakarService.getStages(
                token,
                eventIdentifier,
            )
            // Only the stages list is kept; the rest of the response is dropped.
            Success(homeResponse.stages)
        } catch (t: Exception) {
            // Errors go through toResult here rather than the inline code mapping used by the
            // other data sources.
            toResult(t, HomeRemoteDataSource::class.java)
        }
    }

    suspend fun fetchStageHomePresentationData(stage: Int, token: String, deviceId: String): Result<WsStageHomeBody> {
        return try {
            val homeResponse = commonNetworkService.getHomeStage(token, deviceId, stage)
            Success(homeResponse)
        } catch (t: Exception) {
            toResult(t, HomeRemoteDataSource::class.java)
        }
    }
}
