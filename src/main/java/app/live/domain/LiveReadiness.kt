package app.live.domain

/**
 * isReady answers at once, while awaitReady suspends the caller until ready.
 */
interface LiveReadiness {
    fun isReady(): Boolean
    suspend fun awaitReady()
}
