package app.datastore

import android.content.Context

class DataStoreHolder(
    val migrationsProvider: (Context) -> List<a1.d_2<d1.d_2>>,
    val scope: kf.b0_2
) {
    val name: String = "test"
    val lock = Any()

    /**
     * Volatile, so a value written by one thread is visible to others.
     */
    @Volatile
    var cachedDataStore: d1.b_2? = null
}
