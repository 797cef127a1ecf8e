package app.live.domain

/**
 * isReady answers at once, while refreshUserAuthenticationToken suspends the caller until ready.
 */
interface LiveReadiness {
    fun isReady(): Boolean
    suspend fun refreshUserAuthenticationToken()
}
