package providers

import android.app.Application
import app.data.repository.UserSessionStore
import dagger.internal.Factory
import javax.inject.Provider

/** Provides the local store of the user's session. */
class ConfigCacheFactory(private val application: Provider<out Application>) : Factory<UserSessionStore> {
    override fun get() = UserSessionStore(application.get())
}
