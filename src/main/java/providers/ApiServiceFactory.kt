package providers

import app.data.repository.GlobalInformationRemoteDataSource
import app.remote.api.ConfigTokenApi
import dagger.internal.Factory
import javax.inject.Provider

/** Provides the remote source of the global information (mobile config) over the ConfigTokenApi. */
class ApiServiceFactory(private val configApi: Provider<*>) : Factory<GlobalInformationRemoteDataSource> {
    override fun get() = GlobalInformationRemoteDataSource(configApi.get() as ConfigTokenApi)
}
