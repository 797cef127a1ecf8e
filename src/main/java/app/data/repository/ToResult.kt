package app.data.repository

import java.net.SocketTimeoutException
import retrofit2.HttpException
import util.Logger
import state.Result

/**
 * Logs the exception with the class that caught it and turns it into a Failure: HTTP status plus
 * 1000 (404 gives 1404), -2 on socket timeout, -1 for anything else.
 */
fun <T : Any> Exception.toResult(source: Class<*>): Result<T> {
    Logger.error(this, "An exception occurred during the web service call in ${source.simpleName}")
    return when (this) {
        is HttpException -> Result.create(code() + 1000)
        is SocketTimeoutException -> Result.create(-2)
        else -> Result.create(-1)
    }
}
