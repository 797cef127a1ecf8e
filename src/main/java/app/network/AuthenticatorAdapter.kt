package app.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the access token held by [authenticator] to every request as a bearer Authorization header.
 * A request without a token, or already carrying an Authorization header, goes out unchanged.
 */
class AuthenticatorAdapter(private val authenticator: TokenAuthenticator) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val accessToken = authenticator.token?.accessToken
        if (accessToken == null || request.header("Authorization") != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $accessToken").build())
    }
}
