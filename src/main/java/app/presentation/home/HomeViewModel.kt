/*
 * Holds the home screen's stage list. getStageDescriptionData writes stagesFlow, while stagesState
 * and stages expose the same read-only view. The list starts empty and stays empty until the first
 * emission.
 */
package app.presentation.home

import android.app.Application
import androidx.lifecycle.ViewModel
import app.domain.usecases.GetStagesDataUseCase
import app.domain.usecases.SetIsSomeStageLiveUseCase
import app.home.tiles.UiStagePresentationData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class HomeViewModel(
    internal val context: Application,
    val getStagesDataUseCase: GetStagesDataUseCase,
    val setIsSomeStageLiveUseCase: SetIsSomeStageLiveUseCase,
) : ViewModel() {

    /**
     * Internal so that the extension functions in this package can write it.
     */
    internal val stagesFlow = MutableStateFlow<List<UiStagePresentationData>>(emptyList())
    val stagesState: StateFlow<List<UiStagePresentationData>> = stagesFlow.asStateFlow()

    /** The stage pages, as the home screen reads them. */
    val stages: StateFlow<List<UiStagePresentationData>> get() = stagesState
}
