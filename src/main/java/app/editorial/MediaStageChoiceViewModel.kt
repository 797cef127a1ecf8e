/*
 * Holds the stage choices for one media type as a StateFlow. Each fetch launches a
 * FetchMediaStageChoiceRoutine in viewModelScope, and that routine reads this model's use cases,
 * application and mediaType and writes back into _stageChoices.
 */
package app.editorial

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.usecases.FetchMediaStageChoiceUseCase
import app.domain.usecases.GetMediaStageUseCase
import app.editorial.content.UiMediaStageChoice
import app.model.MediaType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MediaStageChoiceViewModel(
    internal val application: Application,
    internal val fetchMediaStageUseCase: FetchMediaStageChoiceUseCase,
    internal val getMediaStageUseCase: GetMediaStageUseCase,
) : ViewModel() {

    internal val _stageChoices = MutableStateFlow<List<UiMediaStageChoice>>(listOf())
    val stageChoicesState : StateFlow<List<UiMediaStageChoice>> = _stageChoices

    /**
     * The routine reads this when it runs, so set it before fetching; it defaults to PHOTO.
     */
    var mediaType: MediaType = MediaType.PHOTO

    /**
     * terminate is passed on as the routine's refresh flag.
     */
    fun fetchMediaStageChoice(terminate: Boolean) {
        viewModelScope.launch {
            FetchMediaStageChoiceRoutine(this@MediaStageChoiceViewModel, terminate).invoke()
        }
    }

    /** The stage choice screen's name for [fetchMediaStageChoice]. */
    fun fetchStageChoices(refresh: Boolean) = fetchMediaStageChoice(refresh)
}
