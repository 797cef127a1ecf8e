/*
 * Shows the bottom live button while the activity is resumed, but only if a stage is live and
 * canShowLiveButton is true.
 */
package presentation.main.state

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import app.data.repositories.LiveRepo
import app.data.repositories.flowIsSomeStageLive
import com.dralavo.tdf.presentation.main.MainActivity
import kotlinx.coroutines.flow.stateIn

internal suspend fun ObserveBottomLiveButtonCoroutine(activity: MainActivity) =
	activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
		val viewModel = ViewModelProvider(activity, activity.viewModelFactory)[MainActivityViewModel::class.java]
		(viewModel.getIsSomeStageLiveUseCase.resource as LiveRepo)
			.flowIsSomeStageLive()
			.stateIn(this).collect {
				// canShowLiveButton is read only when the live flow emits, so a change to it alone
				// does not update the button here.
				activity.binding.bottomAppBarLiveButton.visibility = if (it && viewModel.canShowLiveButton.value) {
					View.VISIBLE
				} else {
					View.GONE
				}
			}
	}
