/*
 * Holds what a preferences DataStore setup shares: a migrations factory, a coroutine scope, a
 * fixed name, a lock and a cached store.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope

class DataStoreHolder(
    val migrationsProvider: (Context) -> List<DataMigration<Preferences>>,
    val scope: CoroutineScope
) {
    val name: String = "test"
    val lock = Any()

    /**
     * Volatile, so a store written by one thread is seen by other threads at once.
     */
    @Volatile
    var cachedDataStore: DataStore<Preferences>? = null
}
