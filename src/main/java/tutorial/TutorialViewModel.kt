package tutorial

import androidx.lifecycle.ViewModel
import app.domain.usecases.AdsPreferencesUseCase

/**
 * The tutorial: its last page leads to the notification preferences, or back to the menu when
 * the tutorial was opened from it.
 */
class TutorialViewModel(
    private val preferencesUseCase: AdsPreferencesUseCase,
) : ViewModel() {

    /** Set by the tutorial screen. */
    lateinit var screen: TutorialScreen

    var fromDeeplink: Boolean = false

    fun onNextClick() {
        if (fromDeeplink) screen.openMenu() else screen.openPreferences()
    }
}
