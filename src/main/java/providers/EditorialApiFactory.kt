package providers

import app.data.repository.NewsRemoteDataSource
import app.remote.api.MediaApi
import dagger.internal.Factory
import javax.inject.Provider

/** Provides the remote source of the news over the MediaApi. */
class EditorialApiFactory(private val mediaApi: Provider<*>) : Factory<NewsRemoteDataSource> {
    override fun get() = NewsRemoteDataSource(mediaApi.get() as MediaApi)
}
