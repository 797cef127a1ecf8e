/*
 * Dagger factory for the editorial repository, exposed as LiveApiService. It holds seven providers
 * and reads them only when get() runs, so building the factory creates none of the sources.
 */
package bindings

import android.app.Application
import app.data.repository.MediaLocalDataSource
import app.data.repository.MediaRemoteDataSource
import app.data.repository.NewsLocalDataSource
import app.data.repository.NewsRemoteDataSource
import app.live.domain.LiveApiService
import app.live.domain.LiveCacheStore
import app.network.NetworkParametersProvider
import app.repository.EditorialContentRepositoryImpl
import dagger.internal.Factory
import javax.inject.Provider

/** Provides the editorial repository (news, photos, videos). */
class EditorialRepositoryFactory(
    private val application: Provider<out Application>,
    private val newsLocal: Provider<NewsLocalDataSource>,
    private val newsRemote: Provider<NewsRemoteDataSource>,
    private val mediaLocal: Provider<MediaLocalDataSource>,
    private val mediaRemote: Provider<out MediaRemoteDataSource>,
    private val preferences: Provider<LiveCacheStore>,
    private val parameters: Provider<out NetworkParametersProvider>,
) : Factory<LiveApiService> {
    /**
     * Each call builds a new repository and reads every provider once, in the order application,
     * news local, news remote, media local, media remote, cache store, network parameters.
     */
    override fun get(): LiveApiService = EditorialContentRepositoryImpl(
        application.get(), newsLocal.get(), newsRemote.get(), mediaLocal.get(), mediaRemote.get(),
        preferences.get(), parameters.get()
    )
}
