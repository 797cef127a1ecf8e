package app.domain.usecases

import app.live.domain.LiveCacheStore

/**
 * Holds the preferences store.
 */
open class GetAndModifyPreferenceUseCase(
    val preferences: LiveCacheStore,
) {
    /** The preferences store, as the main activity reads it. */
    val localRepository: LiveCacheStore get() = preferences
}
