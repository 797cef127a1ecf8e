/*
 * Dagger factory for the consent repository: get() reads the application and HTTP client builder
 * providers and builds a RemoteSourceImpl over them.
 */
package bindings

import android.app.Application
import app.live.domain.LiveResultListener
import app.repository.RemoteSourceImpl
import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.OkHttpClient

/** Provides the consent repository, which sends the consent receipts. */
class AdsRepositoryFactory(
    private val application: Provider<out Application>,
    private val builder: Provider<OkHttpClient.Builder>,
) : Factory<LiveResultListener> {
    /**
     * Builds a new instance on every call, with the providers read only here.
     */
    override fun get(): LiveResultListener = RemoteSourceImpl(application.get(), builder.get())
}
