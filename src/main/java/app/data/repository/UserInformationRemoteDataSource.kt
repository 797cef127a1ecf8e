/*
 * Requests a refreshed authentication token for a device and wraps the result. On success it holds
 * the response; otherwise the exception is passed to Logger.error and then mapped to an error
 * code.
 */
package app.data.repository

import com.dralavo.tdf.data.remote.models.authentication.WsAuthenticationFinalisationResponse
import java.net.SocketTimeoutException
import state.Result
import state.Success
import retrofit2.HttpException
import util.Logger
import app.remote.api.ConfigTokenApi

class UserInformationRemoteDataSource(private val commonNetworkService: ConfigTokenApi) {
    suspend fun refreshAuthenticationToken(token: String, deviceId: String): Result<WsAuthenticationFinalisationResponse> {
        return try {
            val response = commonNetworkService.refreshClubToken(
                token,
                deviceId,
            )
            Success(response)
        } catch (t: Exception) {
            Logger.error(
                t,
                "An exception occurred during the web service call",
            )
            // Codes follow the same scheme as GlobalInformationRemoteDataSource. An HTTP error
            // becomes its status plus 1000 (401 becomes 1401), a socket timeout gives -2 and
            // anything else gives -1.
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
