package com.google.android.gms.internal.ads

import app.live.domain.LiveCacheStore

/**
 * Holds the preferences store for the ads view model.
 */
class xj1(val preferences: LiveCacheStore)
