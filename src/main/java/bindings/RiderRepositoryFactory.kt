/*
 * Dagger factory for the riders repository, exposed as LiveRequestSource. It keeps four providers
 * and reads them only inside get().
 */
package bindings

import android.app.Application
import app.data.repository.DatabaseHolder
import app.data.repository.RidersRemoteDataSource
import app.live.domain.LiveCacheStore
import app.live.domain.LiveRequestSource
import app.repository.RidersRepositoryImpl
import dagger.internal.Factory
import javax.inject.Provider

/** Provides the riders repository. */
class RiderRepositoryFactory(
    private val application: Provider<out Application>,
    private val preferences: Provider<LiveCacheStore>,
    private val local: Provider<out DatabaseHolder>,
    private val remote: Provider<out RidersRemoteDataSource>,
) : Factory<LiveRequestSource> {
    /**
     * The argument order differs from the home repository's: the cache store comes second, before
     * the database holder and the remote source.
     */
    override fun get(): LiveRequestSource =
        RidersRepositoryImpl(application.get(), preferences.get(), local.get(), remote.get())
}
