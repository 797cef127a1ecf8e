/*
 * Holds the live screen's state in two flows. On creation it collects the LIVE media categories,
 * converts them to CompetitorCategory lists and publishes them in categoriesState. On request it
 * builds the live web view URL into liveUrlState and rebuilds it whenever the favourite rider ids
 * change. Both collectors run in viewModelScope and end when the view model is cleared.
 */
package app.live.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.usecases.DataSourceModule
import app.domain.usecases.GetAllCategoriesForPageUseCase
import app.domain.usecases.GetLiveWebViewUrlUseCase
import app.domain.usecases.PreferencesUseCase
import app.domain.models.MediaCategory
import app.editorial.invoke
import app.ui.models.CompetitorCategory
import app.ui.models.toCompetitorCategories
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LiveViewModel(
    private val getAllCategoriesForPageUseCase: GetAllCategoriesForPageUseCase,
    private val getLiveWebViewUrlUseCase: GetLiveWebViewUrlUseCase,
    private val updateRiderFavouriteStatusUseCase: DataSourceModule,
    private val favouriteRidersIdsUseCase: PreferencesUseCase,
) : ViewModel() {

    // Live categories list state
    val categoriesState: MutableStateFlow<List<CompetitorCategory>> = MutableStateFlow(emptyList())

    // Built web view URL for Live tab
    val liveUrlState: MutableStateFlow<String?> = MutableStateFlow(null)

    // Collector feeding liveUrlState for the latest parameters
    private var liveUrlJob: Job? = null

    init {
        // Preload live categories
        viewModelScope.launch {
            // distinctUntilChanged skips a repeated identical list, so no conversion or state
            // write follows it.
            getAllCategoriesForPageUseCase(MediaCategory.MediaCategoryType.LIVE).distinctUntilChanged()
                .map { it.toCompetitorCategories() }
                .collect { list ->
                    categoriesState.value = list
                }
        }
    }

    fun buildLiveWebViewUrl(categoryId: Int, tabType: String, stageReference: String?) {
        // Without this cancel, earlier collectors would keep emitting URLs built from old
        // parameters.
        liveUrlJob?.cancel()
        liveUrlJob = viewModelScope.launch {
            favouriteRidersIdsUseCase.preferences.getFavouriteRiderIds().collect { allFavouriteRidersList ->
                val s = "?favorites=" + allFavouriteRidersList.joinToString(",")
                // A null stageReference is passed on as an empty string.
                var tmpUrl = getLiveWebViewUrlUseCase.fetchUrl(categoryId, tabType, stageReference.orEmpty())
                tmpUrl += s + "&hasCookies=false"
                // Emits the base URL plus, for example, ?favorites=3,7&hasCookies=false; a URL
                // equal to the current value does not notify collectors.
                liveUrlState.emit(tmpUrl)
            }
        }
    }

    /** The live screen's name for [buildLiveWebViewUrl]. */
    fun loadLiveUrl(stageNumber: Int, category: String, type: String) = buildLiveWebViewUrl(stageNumber, category, type)

    /** The favourite update use case, under the name the live screen's web bridge reads. */
    val updateFavouriteUseCase: DataSourceModule get() = updateRiderFavouriteStatusUseCase
}
