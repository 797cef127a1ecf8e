package app.presentation

import androidx.lifecycle.ViewModel
import app.domain.usecases.AdapterRouter
import com.google.android.gms.internal.ads.da0
import analytics.AnalyticsScreen

class PageAnalyticsViewModel constructor(
    private val sendAnalyticsEventUseCase: da0,
    private val checkUserAuthenticationUseCase: AdapterRouter,
) : ViewModel() {

    fun trackPageEvent(pageEvent: AnalyticsScreen) {
        sendAnalyticsEventUseCase.b.setListener(pageEvent)
    }

    /** Reports a click on [tag]. */
    fun log(tag: String) {
        sendAnalyticsEventUseCase.b.log(tag)
    }

    /**
     * Closes the same object that trackPageEvent sets listeners on.
     */
    fun endSession() {
        sendAnalyticsEventUseCase.b.close()
    }

}
