/*
 * Dagger factory for the user information repository. get() reads the application, remote source
 * and session store providers in turn and passes them to UserInformationRepositoryImpl.
 */
package bindings

import android.app.Application
import app.data.repository.UserInformationRemoteDataSource
import app.data.repository.UserSessionStore
import app.live.domain.LiveReadiness
import app.repository.UserInformationRepositoryImpl
import dagger.internal.Factory
import javax.inject.Provider

/** Provides the user information repository (session and its token). */
class ConfigRepositoryFactory(
    private val application: Provider<out Application>,
    private val remote: Provider<UserInformationRemoteDataSource>,
    private val local: Provider<UserSessionStore>,
) : Factory<LiveReadiness> {
    /**
     * Each call constructs a new repository; the providers are read here, not when the factory is
     * built.
     */
    override fun get(): LiveReadiness = UserInformationRepositoryImpl(application.get(), remote.get(), local.get())
}
