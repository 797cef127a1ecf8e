/*
 * Persists one boolean flag in the application's preferences DataStore and exposes it as a flow of
 * that flag's value.
 */
package app.repository

import android.app.Application
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.live.domain.LiveRepoSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DakarDatastoreImpl(private val application: Application) : LiveRepoSource {
    override suspend fun setIsSomeStageLive(boolean: Boolean) {
        application.dataStore.edit { it[IS_STAGE_LIVE] = boolean }
    }

    override fun getApi(): Flow<Boolean> =
        application.dataStore.data.map {
            // A missing key maps to false, so collectors see false until setIsSomeStageLive has
            // stored a value.
            it[IS_STAGE_LIVE] ?: false
        }

    companion object {
        val IS_STAGE_LIVE = booleanPreferencesKey("IS_STAGE_LIVE")
    }
}
