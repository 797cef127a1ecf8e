package app.network

import app.remote.api.OAuthApi
import com.dralavo.tdf.data.remote.oauth.OAuthToken
import kotlinx.serialization.json.Json
import network.serialization.asConverterFactory
import okhttp3.Authenticator
import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.Retrofit

/**
 * Holds the OAuth token of the race API. On a 401 answer it spends the refresh token on a new token
 * (OAuthApi, refresh_token grant) and retries the request once with it. Without a refresh token,
 * or when the refresh is refused, the token is dropped and the 401 reaches the caller.
 */
class TokenAuthenticator(
    private val okHttpClientBuilder: OkHttpClient.Builder,
    private val networkParametersProvider: NetworkParametersProvider,
) : Authenticator {

    @Volatile
    var token: OAuthToken? = null

    /** The interceptor adding [token] to requests; created and cached by the API providers. */
    @JvmField
    var authenticatorAdapter: AuthenticatorAdapter? = null

    /** Its own client, without this authenticator and its interceptor, so a refused refresh ends. */
    private val oAuthApi: OAuthApi by lazy {
        val client = okHttpClientBuilder.build().newBuilder()
            .authenticator(Authenticator.NONE)
            .apply { authenticatorAdapter?.let { interceptors().remove(it) } }
            .build()
        Retrofit.Builder()
            .baseUrl(networkParametersProvider.getBaseUrl())
            .client(client)
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(OAuthApi::class.java)
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        // A retry answered 401 again is given up.
        if (response.priorResponse != null) return null
        val refreshToken = token?.refreshToken ?: return null
        val refreshed = synchronized(this) {
            // Another call may have refreshed the token meanwhile: use that one.
            if (token?.refreshToken != refreshToken) token
            else refresh(refreshToken).also { token = it }
        } ?: return null
        return response.request.newBuilder().header("Authorization", "Bearer ${refreshed.accessToken}").build()
    }

    private fun refresh(refreshToken: String): OAuthToken? {
        val answer = oAuthApi.refreshAccessToken(
            Credentials.basic(CLIENT_ID, CLIENT_SECRET), "refresh_token", CLIENT_ID, CLIENT_SECRET, refreshToken
        ).execute()
        return answer.body()?.takeIf { answer.isSuccessful && it.accessToken != null }
    }

    companion object {
        private const val CLIENT_ID = "OAUTH_CLIENT_ID_PLACEHOLDER"
        private const val CLIENT_SECRET = "OAUTH_CLIENT_SECRET_PLACEHOLDER"
    }
}
