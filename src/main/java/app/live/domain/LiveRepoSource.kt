package app.live.domain

import kotlinx.coroutines.flow.Flow

/**
 * setIsSomeStageLive suspends, and its only input is the isRefresh flag.
 */
interface LiveRepoSource {
    fun getApi(): Flow<Boolean>
    suspend fun setIsSomeStageLive(isRefresh: Boolean)
}
