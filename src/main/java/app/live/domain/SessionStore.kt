/*
 * Holds the session token, flags, a nullable timestamp, and the favourite rider ids as a shared
 * MutableStateFlow that callers can collect or write; isExpired tests a timestamp against a
 * one-hour window.
 */
package app.live.domain

import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow

interface SessionStore {
    companion object CacheExpiry {
        // True when no timestamp is given or it is at least one hour old.
        fun isExpired(timestamp: Long?): Boolean = timestamp?.let {
            val cal = Calendar.getInstance()
            cal.timeInMillis = it
            cal.add(Calendar.HOUR, 1)
            // Whole seconds are compared, so an expiry at 3,601,500 ms already counts as reached
            // at 3,601,100 ms.
            TimeUnit.MILLISECONDS.toSeconds(cal.timeInMillis) <=
                    TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        } ?: true
    }

    fun saveToken(data: String)
    fun saveFlag(flag: Int, value: Boolean)
    fun hasKey(flag: String): Boolean
    fun getTimestamp(): Long?
    fun setTimestamp(ts: Long?)
    fun getFavouriteRiderIds(): MutableStateFlow<List<Int>>
}
