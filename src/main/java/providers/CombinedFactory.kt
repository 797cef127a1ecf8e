package providers

import android.app.Application
import app.data.repository.RemoteConfigRepository
import app.favourites.FavouritesStore
import app.injection.HomeSerializers
import app.network.LoggingInterceptor
import com.dralavo.tdf.data.local.DakarDatabase
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Two factories under one name: with the network module and the application it provides the
 * logging interceptor of the HTTP client; with the preference store and the database, the store
 * of the remote configuration.
 */
class CombinedFactory<T> private constructor(private val create: () -> Any) : Factory<T> {

    constructor(module: HomeSerializers, application: Provider<out Application>) :
        this({ LoggingInterceptor() })

    constructor(store: Provider<out FavouritesStore>, database: Provider<out DakarDatabase>) :
        this({ RemoteConfigRepository(store.get(), database.get()) })

    @Suppress("UNCHECKED_CAST")
    override fun get(): T = create() as T
}
