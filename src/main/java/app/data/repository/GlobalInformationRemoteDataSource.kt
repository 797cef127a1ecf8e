/*
 * Fetches the mobile configuration over the network and wraps the outcome in a Result. On success
 * it holds the response; otherwise the exception is passed to Logger.error and then mapped to an
 * error code.
 */
package app.data.repository

import com.dralavo.tdf.data.remote.models.menu.WsConfigData
import java.net.SocketTimeoutException
import state.Result
import state.Success
import retrofit2.HttpException
import util.Logger
import app.remote.api.ConfigTokenApi

class GlobalInformationRemoteDataSource(private val commonNetworkService: ConfigTokenApi) {
    suspend fun fetchGlobalInformation(token: String, deviceId: String?): Result<WsConfigData> {
        return try {
            val mobileConfigResponse = commonNetworkService.getMobileConfig(token, deviceId)
            Success(mobileConfigResponse)
        } catch (t: Exception) {
            Logger.error(
                t,
                "An exception occurred during the web service call",
            )
            // An HTTP error becomes its status plus 1000, so a 404 gives 1404. A socket timeout
            // gives -2 and any other exception gives -1, which keeps the three kinds of failure
            // apart.
            when (t) {
                is HttpException -> {
                    Result.create(t.code() + 1000)
                }

                is SocketTimeoutException -> {
                    Result.create(-2)
                }

                else -> {
                    Result.create(-1)
                }
            }
        }
    }
}
