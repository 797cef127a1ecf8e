package app.splash

import androidx.lifecycle.ViewModel
import app.presentation.Selectable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import storage.LocalStore

/**
 * The splash screen: the race dates and the sponsor positions it shows, and the way on once the
 * app data is loaded.
 */
class SplashScreenViewModel(
    private val dataStore: LocalStore,
    val sponsorRepository: Selectable,
) : ViewModel() {

    /** Set by the splash screen before the splash starts. */
    lateinit var navigator: Navigator

    /** The race dates of the stored configuration, read on each collection; null before it is loaded. */
    val raceDate: Flow<String?> = flow { emit(dataStore.globalInformationRepository.getTitle()) }

    /** Leaves the splash screen. */
    fun startSplash() = navigator.navigateToHome()
}
