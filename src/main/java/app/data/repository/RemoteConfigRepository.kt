/*
 * Reads the remote configuration saved as a string under the remoteConfig preference key and
 * decodes it with the store's json. If the key is absent, it returns null.
 */
package app.data.repository

import com.dralavo.tdf.data.local.DakarDatabase
import com.dralavo.tdf.data.local.models.AppRemoteConfiguration
import app.favourites.FavouritesStore

class RemoteConfigRepository(val storage: FavouritesStore, dakarDatabase: DakarDatabase) {

    fun getRemoteConfiguration(): AppRemoteConfiguration? {
        return storage.preferences.getString("remoteConfig", null)?.let {
            storage.json.decodeFromString<AppRemoteConfiguration?>(it)
        }
    }
}
