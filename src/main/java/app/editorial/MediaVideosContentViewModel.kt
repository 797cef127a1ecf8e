/*
 * Serves video categories and video content to a searchable list screen. On creation it collects
 * the gallery categories into videoContentsState. Deeplink changes and content updates each launch
 * a routine in viewModelScope that reads and writes this model's state. The update routine appends
 * its results to the inherited item list and runs the search again.
 */
package app.editorial

import androidx.lifecycle.viewModelScope
import app.domain.models.MediaCategory.MediaCategoryType
import app.domain.usecases.FetchVideoContentUseCase
import app.domain.usecases.GetAllCategoriesForPageUseCase
import app.editorial.content.UiMediaVideoContent
import app.search.SearchableViewModel
import app.ui.models.CompetitorCategory
import app.ui.models.toCompetitorCategories
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MediaVideosContentViewModel(
    internal val fetchVideoContentUseCase: FetchVideoContentUseCase,
    private val getAllCategoriesForPageUseCase: GetAllCategoriesForPageUseCase,
) : SearchableViewModel<UiMediaVideoContent>() {

    /**
     * Its key is the category used when the deeplink string has no cat part.
     */
    var deeplinkInfo: CompetitorCategory? = null
    var lastDeeplink: String? = null
    /**
     * Passed as the page to fetch; nothing here changes it.
     */
    var pageNumber = 0

    internal val _deeplinkString = MutableStateFlow("")
    val deeplinkState : StateFlow<String> = _deeplinkString.asStateFlow()

    private val _videoContents = MutableStateFlow<List<CompetitorCategory>>(listOf())
    val videoContentsState : StateFlow<List<CompetitorCategory>> = _videoContents

    init {
        viewModelScope.launch {
            // Each emitted list replaces the previous categories.
            getAllCategoriesForPageUseCase(MediaCategoryType.GALLERIES).collect {
                _videoContents.value = it.toCompetitorCategories()
            }
        }
    }

    /**
     * The value is written from a launched coroutine, not directly within this call.
     */
    fun setDeeplinkString(deeplink: String) {
        viewModelScope.launch {
            SetDeeplinkStringRoutine(this@MediaVideosContentViewModel, deeplink).invoke()
        }
    }

    /**
     * Each update runs in its own coroutine, so overlapping calls may finish in any order.
     */
    fun updateMediaVideoContent(terminate: Boolean = false, deeplink: String) {
        viewModelScope.launch {
            UpdateMediaVideoContentRoutine(this@MediaVideosContentViewModel, deeplink, terminate).invoke()
        }
    }

    /** The deeplink string as the screen sets it; setting it goes through [setDeeplinkString]. */
    var deeplinkString: String
        get() = _deeplinkString.value
        /**
         * Java callers see this setter as assignDeeplinkString.
         */
        @JvmName("assignDeeplinkString")
        set(value) = setDeeplinkString(value)

    /** Fetches the videos of [deeplink] without forcing a refresh. */
    fun updateMediaVideoContent(deeplink: String) = updateMediaVideoContent(false, deeplink)

    /** Reloads the videos of [deeplink] after the selected category changed. */
    fun refreshContent(deeplink: String) = updateMediaVideoContent(deeplink)

    companion object
}
