package app.injection

import connectivity.ConnectivityMonitor
import dagger.internal.Factory
import java.io.IOException
import javax.inject.Provider
import okhttp3.Interceptor

/**
 * Provides the interceptor that fails a call at once, with an IOException, while the device has
 * no connected network.
 */
class ConnectivityInterceptorFactory(
    private val module: HomeSerializers,
    private val monitor: Provider<ConnectivityMonitor>,
) : Factory<Interceptor> {
    override fun get(): Interceptor {
        val connectivityMonitor = monitor.get()
        return Interceptor { chain ->
            if (!connectivityMonitor.isConnected()) throw IOException("No network connection")
            chain.proceed(chain.request())
        }
    }
}
