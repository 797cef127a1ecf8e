/*
 * Extends SessionStore with cached values keyed by string, int or MediaType; most getters return a
 * nullable Long so a missing entry reads as null, while getLong must return a value for every key.
 */
package app.live.domain

import app.model.MediaType

interface LiveCacheStore : SessionStore {
    /**
     * This companion is empty, and SessionStore's isExpired does not resolve through this
     * interface's name.
     */
    companion object Defaults

    fun getStringValue(type: String): Long?
    fun saveIds(convertedItem: List<Int>)
    fun getRiderValue(convertedIds: Int, type: MediaType, fileType: String): Long?
    fun saveRider(themeMode: MediaType, themeName: String, type: Long)
    fun clearAll()
    fun getRiderId(data: MediaType): Long?
    fun getLong(name: String): Long
    fun setLong(key: Int, value: Long)
    fun getIdValue(position: Int): Long?
    fun setRiderTime(type: MediaType, timestamp: Long)
    fun getVersion(): Int
    fun setEnabled(enable: Boolean)
    fun saveString(value: Long, extra: String)
    fun setSyncTime(value: Long)

    /** Whether the preference [key] is set; the same as [hasKey]. */
    fun isPreferenceEnabled(key: String): Boolean = hasKey(key)
}
