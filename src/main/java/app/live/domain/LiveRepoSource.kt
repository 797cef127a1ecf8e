package app.live.domain

import app.repository.BooleanPreferenceFlow

/**
 * fetchData suspends, and its only input is the isRefresh flag.
 */
interface LiveRepoSource {
    fun getApi(): BooleanPreferenceFlow
    suspend fun fetchData(isRefresh: Boolean)
}
