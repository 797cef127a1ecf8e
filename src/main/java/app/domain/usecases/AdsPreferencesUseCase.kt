package app.domain.usecases

import app.live.domain.LiveCacheStore

/**
 * Holds the preferences store for the ads view model.
 */
class AdsPreferencesUseCase(val preferences: LiveCacheStore)
