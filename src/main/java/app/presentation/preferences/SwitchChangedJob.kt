/*
 * Enables push notifications with the first emitted list of favourite rider ids; run suspends
 * until that list arrives.
 */
package app.presentation.preferences

import app.presentation.preferences.PreferencesViewModel
import kotlinx.coroutines.flow.first

class SwitchChangedJob(private val viewModel: PreferencesViewModel) {
  suspend fun run() {
    viewModel.apply {
      enableNotificationsUseCase.apply {
        val ids = getFavouriteRidersIdsUseCase.preferences.getFavouriteRiderIds().first()
        pushManager.enableNotifications(ids)
      }
    }
  }
}
