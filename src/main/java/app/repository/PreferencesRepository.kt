/*
 * Stores favourite rider ids, refresh timestamps and flags in the shared preferences of a
 * FavouritesStore, and falls back to the database for favourites. Favourites are exposed as a
 * lazily built MutableStateFlow, and saveFlag writes each new list to preferences first and then
 * to the flow. Most timestamps sit under a fixed prefix joined with an id, stage or media type, so
 * each getter must build the same key as its setter. clearAll only records the installed version
 * code.
 */
package app.repository

import com.dralavo.tdf.data.local.DakarDatabase
import app.model.MediaType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import app.favourites.FavouritesStore
import app.live.domain.LiveCacheStore

class PreferencesRepository(private val preferences: FavouritesStore,
                            private val dakarDatabase: DakarDatabase) : LiveCacheStore {

    /**
     * Built on first access: the JSON list stored under KEY_FAVOURITE_RIDERS_IDS is decoded, and a
     * missing key or a JSON null gives an empty list.
     */
    val favouriteRidersIdsFlow: MutableStateFlow<List<Int>> by lazy {
        try {
            val json = preferences.preferences.getString(KEY_FAVOURITE_RIDERS_IDS, null)
            val list = if (json != null) {
                preferences.json.decodeFromString(ListSerializer(Int.serializer()).nullable, json) ?: emptyList()
            } else {
                emptyList()
            }
            MutableStateFlow(list)
        } catch (e: Exception) {
            // Stored ids could not be read: take them from the database and store them again
            lateinit var value: List<Int>
            // runBlocking holds the thread that first reads the property until the DAO flow emits
            // its first list.
            runBlocking {
                value = dakarDatabase.favoriteDao().getFavouriteRiders(preferences.favouriteRiderIds).first()
            }
            preferences.setFavouriteRiderIds(value)
            MutableStateFlow(value)
        }
    }

    companion object {

        const val KEY_LAST_NEWS_REFRESH = "KEY_LAST_NEWS_REFRESH"
        /**
         * Keys ending in an underscore are prefixes completed with an id, type or stage, so news
         * id 7 gives KEY_LAST_NEWS_REFRESH_7.
         */
        const val KEY_LAST_NEWS_REFRESH_ID = "KEY_LAST_NEWS_REFRESH_"
        const val KEY_FAVOURITE_RIDERS_IDS = "KEY_FAVOURITE_RIDERS_IDS"
        const val KEY_LAST_HOME_REFRESH = "KEY_LAST_HOME_REFRESH"
        const val KEY_LAST_TEAMS_AND_RIDER_REFRESH = "KEY_LAST_TEAMS_AND_RIDER_REFRESH"
        const val KEY_LAST_GLOBAL_INFORMATION_REFRESH = "KEY_LAST_GLOBAL_INFORMATION_REFRESH"
        const val KEY_COMPETITION_OVER = "KEY_COMPETITION_OVER"
        const val KEY_INSTALLED_VERSION_CODE = "KEY_INSTALLED_VERSION_CODE"
        const val KEY_LAST_MEDIA_STAGE = "KEY_LAST_MEDIA_STAGE_"
        const val KEY_LAST_MEDIA_CONTENT = "KEY_LAST_MEDIA_CONTENT_"
    }

    override fun getFavouriteRiderIds(): MutableStateFlow<List<Int>> {
        return favouriteRidersIdsFlow
    }

    override fun saveFlag(id: Int, check: Boolean) {
        val favouriteRiderIds = favouriteRidersIdsFlow.value
        // Checking an id that is already present keeps the list as it is, checking a new id
        // appends it, and unchecking removes one occurrence. For example, [3, 5] with id 5 and
        // check false gives [3].
        val newRiderList = if (favouriteRiderIds.contains(id) && check) {
            favouriteRiderIds
        } else if (check) {
            favouriteRiderIds + id
        } else {
            favouriteRiderIds - id
        }
        preferences.setFavouriteRiderIds(newRiderList)
        // The expected value is re-read here, so the set fails only if another thread changes the
        // flow between this read and the write; the list is then stored in preferences but not
        // emitted.
        favouriteRidersIdsFlow.compareAndSet(favouriteRidersIdsFlow.value, newRiderList)
    }

    override fun getTimestamp(): Long? {
        return preferences.getLong(KEY_LAST_GLOBAL_INFORMATION_REFRESH)
    }

    override fun setTimestamp(timestamp: Long?) {
        // A null timestamp throws NullPointerException at the !! before anything is written.
        preferences.putLong(timestamp!!, KEY_LAST_GLOBAL_INFORMATION_REFRESH)
    }

    override fun saveIds(stages: List<Int>) {
        // Resets both refresh timestamps to 0 and sets the competition-over flag to false.
        markTeamsAndRidersRefreshed(0L)
        markHomeRefreshed(0L)
        setEnabled(false)
    }

    override fun getLong(key: String): Long {
        // A missing key reads as 0 here, while the other getters return null.
        return preferences.getLong(key) ?: 0L
    }

    override fun setLong(id: Int, l: Long) {
        val k = "$KEY_LAST_NEWS_REFRESH_ID$id"
        preferences.putLong(l, k)
    }

    override fun saveString(l: Long, s: String) {
        // KEY_LAST_HOME_REFRESH has no trailing underscore, so s is appended to it directly;
        // getStringValue builds the same key.
        val k = "$KEY_LAST_HOME_REFRESH$s"
        preferences.putLong(l, k)
    }

    override fun saveRider(type: MediaType, stage: String, l: Long) {
        // The key is the prefix, then type, then stage, with no separator; getRiderValue builds
        // the same key and does not use its riderId.
        val k = "$KEY_LAST_MEDIA_CONTENT$type$stage"
        preferences.putLong(l, k)
    }

    override fun setEnabled(z: Boolean) {
        val editor = preferences.preferences.edit()
        editor.putBoolean(KEY_COMPETITION_OVER, z)
        editor.apply()
    }

    override fun setSyncTime(currentTimeMillis: Long) {
        preferences.putLong(currentTimeMillis, KEY_LAST_NEWS_REFRESH)
    }

    override fun getRiderValue(riderId: Int, type: MediaType, stage: String): Long? {
        val k = "$KEY_LAST_MEDIA_CONTENT$type$stage"
        return preferences.getLong(k)
    }

    override fun getStringValue(s: String): Long? {
        val k = "$KEY_LAST_HOME_REFRESH$s"
        return preferences.getLong(k)
    }

    override fun setRiderTime(type: MediaType, stage: Long) {
        val s = "$KEY_LAST_MEDIA_STAGE$type"
        preferences.putLong(stage, s)
    }

    override fun saveToken(s: String) {
        val editor = preferences.preferences.edit()
        // The argument itself is the key and is set to true; hasKey reads it back, treating a
        // missing key as false.
        editor.putBoolean(s, true)
        editor.apply()
    }

    override fun getRiderId(type: MediaType): Long? {
        val k = "$KEY_LAST_MEDIA_STAGE$type"
        return preferences.getLong(k)
    }

    override fun getVersion(): Int {
        // The version code is stored as a JSON-encoded string, and a missing key or a JSON null
        // yields 0.
        return preferences.preferences.getString(KEY_INSTALLED_VERSION_CODE, null)?.let { preferences.json.decodeFromString(Int.serializer().nullable, it)
        } ?: 0
    }

    override fun hasKey(s: String): Boolean {
        return preferences.preferences.getBoolean(s, false)
    }

    override fun getIdValue(id: Int): Long? {
        val k = "$KEY_LAST_NEWS_REFRESH_ID$id"
        return preferences.getLong(k)
    }

    fun markHomeRefreshed(timeStamp: Long?) {
        // A null timestamp records the current time instead.
        preferences.putLong(timeStamp ?: System.currentTimeMillis(), KEY_LAST_HOME_REFRESH)
    }

    fun markTeamsAndRidersRefreshed(timeStamp: Long?) {
        preferences.putLong(timeStamp ?: System.currentTimeMillis(), KEY_LAST_TEAMS_AND_RIDER_REFRESH)
    }

    override fun clearAll() {
        val editor = preferences.preferences.edit()
        // Version code of this build
        val serialized = preferences.json.encodeToString(Int.serializer(), 1661)
        // Stored as a JSON string so that getVersion can decode it back as an Int.
        editor.putString(KEY_INSTALLED_VERSION_CODE, serialized)
        editor.apply()
    }
}
