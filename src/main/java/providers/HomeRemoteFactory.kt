package providers

import app.data.repository.HomeRemoteDataSource
import app.remote.api.ConfigTokenApi
import app.remote.api.MediaApi
import dagger.internal.Factory
import javax.inject.Provider

/** Provides the remote source of the stages and their home pages over the two APIs. */
class HomeRemoteFactory(private val mediaApi: Provider<*>, private val configApi: Provider<*>) :
    Factory<HomeRemoteDataSource> {
    override fun get() = HomeRemoteDataSource(mediaApi.get() as MediaApi, configApi.get() as ConfigTokenApi)
}
