package http

import app.network.NetworkParametersProvider
import app.network.TokenAuthenticator
import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.OkHttpClient

/** Provides the authenticator holding the OAuth token of the race API. */
class HttpClientHolderFactory(
    private val builder: Provider<OkHttpClient.Builder>,
    private val parameters: Provider<*>,
) : Factory<TokenAuthenticator> {
    override fun get() = TokenAuthenticator(builder.get(), parameters.get() as NetworkParametersProvider)
}
