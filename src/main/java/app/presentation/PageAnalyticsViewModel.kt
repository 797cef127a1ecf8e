/*
 * Forwards page analytics to the logger held by the send-analytics use case: trackPageEvent sets
 * the screen as its listener, log passes a tag on, and endSession closes it.
 */
package app.presentation

import androidx.lifecycle.ViewModel
import app.domain.usecases.AdapterRouter
import app.domain.usecases.SendAnalyticsEventUseCase
import analytics.AnalyticsScreen

class PageAnalyticsViewModel constructor(
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
    private val checkUserAuthenticationUseCase: AdapterRouter,
) : ViewModel() {

    fun trackPageEvent(pageEvent: AnalyticsScreen) {
        sendAnalyticsEventUseCase.logger.setListener(pageEvent)
    }

    /** Reports a click on [tag]. */
    fun log(tag: String) {
        sendAnalyticsEventUseCase.logger.log(tag)
    }

    fun endSession() {
        sendAnalyticsEventUseCase.logger.close()
    }

}
