package app.domain.usecases

import app.live.domain.LiveLogger

/**
 * Sends the analytics events of the screens through the trackers in [logger].
 */
class SendAnalyticsEventUseCase(val logger: LiveLogger)
