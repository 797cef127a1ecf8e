package app.domain.usecases

import app.live.domain.LiveCacheStore

/**
 * Only holds the cache store and offers no operations of its own.
 */
open class PreferencesUseCase(
    val preferences: LiveCacheStore
) {
    /**
     * Every kind holds the same store.
     */
    constructor(preferences: LiveCacheStore, kind: Int) : this(preferences)
}
