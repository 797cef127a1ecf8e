/*
 * Checks the error codes toResult gives each kind of exception.
 */
package app.data.repository

import java.io.IOException
import java.net.SocketTimeoutException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response
import state.Failure

@RunWith(RobolectricTestRunner::class)
class ToResultTest {

    /**
     * Casts the result to Failure, so a non-failure result ends the test with a
     * ClassCastException.
     */
    private fun code(e: Exception) = (e.toResult<Unit>(ToResultTest::class.java) as Failure).code

    @Test
    fun httpStatusGetsThousandAddedTimeoutIsMinusTwoOtherIsMinusOne() {
        // HTTP 404 becomes 404 + 1000 = 1404; a timeout gives -2 and any other IOException gives
        // -1.
        assertEquals(1404, code(HttpException(Response.error<Unit>(404, "".toResponseBody()))))
        assertEquals(-2, code(SocketTimeoutException()))
        assertEquals(-1, code(IOException()))
    }
}
