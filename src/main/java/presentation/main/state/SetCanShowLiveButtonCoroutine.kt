/*
 * Sets the live-button flag; writing an equal value emits nothing.
 */
package presentation.main.state

import kotlinx.coroutines.flow.MutableStateFlow

suspend fun SetCanShowLiveButtonCoroutine(
	canShowLiveButton: MutableStateFlow<Boolean?>,
	canShow: Boolean
) {
	canShowLiveButton.value = canShow
}
