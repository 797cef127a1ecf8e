/*
 * Dagger factory for the global information repository, exposed as LiveStageInfo. It takes eight
 * providers, including the LiveReadiness and LiveCacheStore types that ConfigRepositoryFactory and
 * PreferencesRepositoryFactory produce. It reads them only when get() runs.
 */
package bindings

import android.app.Application
import app.data.repository.GlobalInformationRemoteDataSource
import app.data.repository.RemoteConfigRepository
import app.live.domain.LiveCacheStore
import app.live.domain.LiveReadiness
import app.live.domain.LiveStageInfo
import app.network.NetworkParametersProvider
import app.network.TokenAuthenticator
import app.repository.GlobalInformationRepositoryImpl
import com.dralavo.tdf.data.local.DakarDatabase
import dagger.internal.Factory
import javax.inject.Provider

/** Provides the global information repository (race config, stages, the user's settings). */
class RaceRepositoryFactory(
    private val application: Provider<out Application>,
    private val remoteConfig: Provider<out RemoteConfigRepository>,
    private val remote: Provider<GlobalInformationRemoteDataSource>,
    private val parameters: Provider<out NetworkParametersProvider>,
    private val preferences: Provider<LiveCacheStore>,
    private val userInformation: Provider<LiveReadiness>,
    private val database: Provider<out DakarDatabase>,
    private val authenticator: Provider<TokenAuthenticator>,
) : Factory<LiveStageInfo> {
    /**
     * Each call builds a new repository and reads every provider once. If any provider throws,
     * get() throws before the repository is constructed.
     */
    override fun get(): LiveStageInfo = GlobalInformationRepositoryImpl(
        application.get(), remoteConfig.get(), remote.get(), parameters.get(), preferences.get(),
        userInformation.get(), database.get(), authenticator.get()
    )
}
