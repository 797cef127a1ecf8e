package app.domain.usecases

import app.live.domain.LiveCacheStore

/**
 * Holds the preferences store.
 */
class GetAndModifyPreferenceUseCase(
    val preferences: LiveCacheStore,
)
