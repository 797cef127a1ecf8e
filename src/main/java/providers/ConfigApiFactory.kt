package providers

import app.data.repository.UserInformationRemoteDataSource
import app.remote.api.ConfigTokenApi
import dagger.internal.Factory
import javax.inject.Provider

/** Provides the remote source of the user's session over the ConfigTokenApi. */
class ConfigApiFactory(private val configApi: Provider<*>) : Factory<UserInformationRemoteDataSource> {
    override fun get() = UserInformationRemoteDataSource(configApi.get() as ConfigTokenApi)
}
