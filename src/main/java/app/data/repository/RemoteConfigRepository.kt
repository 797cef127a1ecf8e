package app.data.repository

import com.dralavo.tdf.data.local.DakarDatabase
import com.dralavo.tdf.data.local.models.AppRemoteConfiguration
import app.favourites.FavouritesStore

class RemoteConfigRepository(private val tdfPreferences: FavouritesStore, dakarDatabase: DakarDatabase) {

    fun getRemoteConfiguration(): AppRemoteConfiguration? {
        // Null when nothing is stored under remoteConfig; malformed JSON makes decodeFromString
        // throw.
        return tdfPreferences.getPreferences().getString("remoteConfig", null)?.let {
            tdfPreferences.json.decodeFromString<AppRemoteConfiguration?>(it)
        }
    }
}
