/*
 * Passes the live flag to the use case's source in a viewModelScope coroutine.
 */
package app.presentation.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun HomeViewModel.setIsCurrentStageLive(isLive: Boolean) {
    viewModelScope.launch {
        setIsSomeStageLiveUseCase.source.setIsSomeStageLive(isLive)
    }
}
