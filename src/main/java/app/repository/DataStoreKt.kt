/*
 * Gives each Application one lazily created Preferences DataStore named "preferences", whose work
 * runs on an IO-dispatched scope with a SupervisorJob, so one failed child job does not cancel the
 * scope.
 */
package app.repository

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal val Application.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "preferences",
    scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
)
