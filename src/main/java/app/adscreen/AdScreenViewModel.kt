/*
 * Clears the provider's selection, then shows each sponsor page in turn, one second apart, then
 * goes home or to the conditions screen depending on a stored key.
 */
package app.adscreen

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.delay
import app.domain.usecases.PreferencesUseCase
import app.presentation.Selectable

class AdScreenViewModel(
    private val isConditionsValidationRequiredUseCase: PreferencesUseCase,
    private val sponsorResourcesProvider: Selectable,
) : ViewModel() {
    companion object {}

    /**
     * Must be set before loadSponsorAd runs, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigator: AdScreenNavigator

    suspend fun loadSponsorAd() {
        sponsorResourcesProvider.clearSelection()
        SponsorPages.pages.forEach {
            navigator.navigateToSponsor(it)
            // With three pages, the final navigation comes about three seconds after the first. If
            // the coroutine is cancelled during a delay, that navigation is skipped.
            delay(1000)
        }

        // The conditions screen saves the CONDITIONS flag once they are accepted; until then it
        // comes next.
        if (isConditionsValidationRequiredUseCase.preferences.hasKey("CONDITIONS")) {
            navigator.navigateToHome()
        } else {
            navigator.navigateToConditions()
        }
    }
}
