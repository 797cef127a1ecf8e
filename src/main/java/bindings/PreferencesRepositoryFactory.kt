package bindings

import app.favourites.FavouritesStore
import app.live.domain.LiveCacheStore
import app.repository.PreferencesRepository
import com.dralavo.tdf.data.local.DakarDatabase
import dagger.internal.Factory
import javax.inject.Provider

/** Provides the preferences repository (favourite riders, cache dates) over the store and the database. */
class PreferencesRepositoryFactory(
    private val store: Provider<out FavouritesStore>,
    private val database: Provider<out DakarDatabase>,
) : Factory<LiveCacheStore> {
    override fun get(): LiveCacheStore = PreferencesRepository(store.get(), database.get())
}
