package com.google.android.gms.internal.ads

import app.live.domain.LiveLogger

/**
 * Sends the analytics events of the screens through the trackers in [b].
 */
class da0(val b: LiveLogger)
