package tutorial

import androidx.lifecycle.ViewModel
import com.google.android.gms.internal.ads.xj1

/**
 * The tutorial: its last page leads to the notification preferences, or back to the menu when
 * the tutorial was opened from it.
 */
class TutorialViewModel(
    private val preferencesUseCase: xj1,
) : ViewModel() {

    /** Set by the tutorial screen. */
    lateinit var screen: TutorialScreen

    var fromDeeplink: Boolean = false

    fun onNextClick() {
        if (fromDeeplink) screen.openMenu() else screen.openPreferences()
    }
}
