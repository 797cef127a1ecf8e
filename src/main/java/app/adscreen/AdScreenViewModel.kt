package app.adscreen

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.delay
import oe.SponsorPages
import app.domain.usecases.PreferencesUseCase
import app.presentation.Selectable

class AdScreenViewModel(
    private val isConditionsValidationRequiredUseCase: PreferencesUseCase,
    private val sponsorResourcesProvider: Selectable,
) : ViewModel() {
    companion object

    lateinit var navigator: AdScreenNavigator

    /**
     * Shows each sponsor page for 1000 ms, then goes home or to conditions; navigator must be
     * assigned first or lateinit access throws.
     */
    suspend operator fun invoke() {
        sponsorResourcesProvider.clearSelection()
        SponsorPages.pages.forEach {
            navigator.navigateToSponsor(it)
            delay(1000)
        }

        // Only a true CONDITIONS flag leads to the conditions screen.
        if (!isConditionsValidationRequiredUseCase.preferences.getBoolean("CONDITIONS")) {
            navigator.navigateToHome()
        } else {
            navigator.navigateToConditions()
        }
    }
}
