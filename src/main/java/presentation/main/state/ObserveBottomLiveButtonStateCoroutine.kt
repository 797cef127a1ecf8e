/*
 * Updates the bottom live button whenever canShowLiveButton changes, while the activity is
 * resumed. A false value hides the button. A true value shows it only if the first value of the
 * live-stage flow is true.
 */
package presentation.main.state

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import app.data.repositories.LiveRepo
import app.data.repositories.flowIsSomeStageLive
import com.dralavo.tdf.presentation.main.MainActivity
import kotlinx.coroutines.flow.first

internal suspend fun ObserveBottomLiveButtonStateCoroutine(activity: MainActivity) =
	activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
		val viewModel = ViewModelProvider(activity, activity.viewModelFactory)[MainActivityViewModel::class.java]
		// collect suspends until repeatOnLifecycle cancels it on pause, and each value waits for
		// the previous update to finish.
		viewModel.canShowLiveButton.collect { updateBottomButtonVisibility(activity, it) }
	}

/**
 * The suspending first() waits for the live flow's first value, so each update can suspend
 * until it emits.
 */
private suspend fun updateBottomButtonVisibility(activity: MainActivity, enabled: Boolean) {
	activity.binding.bottomAppBarLiveButton.visibility = when (enabled) {
		false -> View.GONE
		else -> {
			// ViewModelProvider hands back the view model already held for this activity, so this
			// is the same instance the observer uses.
			val viewModel = ViewModelProvider(activity, activity.viewModelFactory)[MainActivityViewModel::class.java]
			when ((viewModel.getIsSomeStageLiveUseCase.resource as LiveRepo).flowIsSomeStageLive()
				.first()) {
				true -> View.VISIBLE
				else -> View.GONE
			}
		}
	}
}
