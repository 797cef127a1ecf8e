/*
 * Holds the rankings filter choice (stage number, type, category and pressed button) and publishes
 * it as a StateFlow of RankingsFilterSet, plus a mode on the shared RankingsSelectionState. On
 * creation it starts collecting the rankings page's categories into categoriesFlow.
 * selectFilterButton stores the button, refreshes the classic rankings URL and then rebuilds the
 * filter set. Code that writes the public fields directly must call updateRankingsFilterSet
 * afterwards, or filterFlow keeps the old values.
 */
package rankings

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.usecases.GetAllCategoriesForPageUseCase
import app.domain.usecases.GlobalInformationGuard
import app.domain.usecases.HomeDataUseCase
import app.domain.models.MediaCategory
import app.ui.models.CompetitorCategory
import app.ui.models.toCompetitorCategories
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import state.ViewState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import livedata.LiveDataHolder
import rankingsurl.ClassicRankingsUrl

class RankingsFilterViewModel(
    private val application: Application,
    private val getStageRankingsUseCase: HomeDataUseCase,
    private val getAllCategoriesForPageUseCase: GetAllCategoriesForPageUseCase,
    private val getClassicRankingsUrl: ClassicRankingsUrl,
    private val getIsPastEventUseCase: GlobalInformationGuard,
) : ViewModel() {

    // --- Fields ---
    var stageNumber: Int = 0
    var selectedType: String? = null
    var categoryName: String? = null

    private val urlHolder = LiveDataHolder(4)

    var selectedButton = RankingButtonType.GENERAL_BUTTON

    /**
     * The repository is queried once, on the first read of value, and the result is kept for the
     * rest of the ViewModel's life.
     */
    val isPastEventLazy = lazy {
        getIsPastEventUseCase.eventRepository.isPastEvent()
    }

    // The url is only published for the stage rankings of type "K"
    fun postRankingsUrl(value: String?) {
        // The cast only holds if the holder's liveData is a MutableLiveData; assigning value uses
        // setValue, so this must run on the main thread.
        @Suppress("UNCHECKED_CAST")
        (urlHolder.liveData as MutableLiveData<String?>).value =
            if (selectedButton === RankingButtonType.STAGE_BUTTON && selectedType == "K") value else null
    }

    fun selectFilterButton(button: RankingButtonType) {
        selectedButton = button
        // The URL is read from liveStageInfo at the moment of selection, after selectedButton is
        // set, so the K and stage check sees the new button.
        postRankingsUrl(getClassicRankingsUrl.liveStageInfo.url)
        updateRankingsFilterSet()
    }

    val filterSet = RankingsSelectionState()

    private val _categoriesFlow = MutableStateFlow<List<CompetitorCategory>>(emptyList())
    val categoriesFlow: StateFlow<List<CompetitorCategory>> = _categoriesFlow
    /**
     * Property initializers run in declaration order, so this first value uses the fields'
     * defaults: null type, stage 0, GENERAL_BUTTON and null category.
     */
    private val _filterFlow = MutableStateFlow(RankingsFilterSet(selectedType, stageNumber, selectedButton, categoryName))
    val filterFlow: StateFlow<RankingsFilterSet> = _filterFlow

    /** The classic rankings URL, null while none is shown. */
    val urlLiveData: ViewState get() = urlHolder

    init {
        // Observe the categories of the rankings page
        viewModelScope.launch {
            val collector = object : FlowCollector<List<CompetitorCategory>> {
                override suspend fun emit(value: List<CompetitorCategory>) {
                    _categoriesFlow.value = value
                }
            }
            // Each list becomes filter chips, changed lists only, then passes MappingCollector,
            // before it reaches _categoriesFlow. Collection lasts until viewModelScope is cancelled.
            val categoriesFlow = getAllCategoriesForPageUseCase.pageFlow(MediaCategory.MediaCategoryType.RANKINGS).map { it.toCompetitorCategories() }.distinctUntilChanged()
            val mapped = MappingCollector(collector)
            categoriesFlow.collect(mapped)
        }
    }

    fun updateRankingsFilterSet() {
        viewModelScope.launch {
            _filterFlow.value = RankingsFilterSet(selectedType, stageNumber, selectedButton, categoryName)
            // The mode depends on the enum's declaration order: ordinals 0 and 1 give NORMAL and 2
            // gives WITHDRAWAL. Any later constant leaves the previous mode in place, so
            // reordering RankingButtonType changes the behaviour.
            when (selectedButton.ordinal) {
                0, 1 -> filterSet.setMode(RankingsState.Mode.NORMAL)
                2 -> filterSet.setMode(RankingsState.Mode.WITHDRAWAL)
                else -> { /* no-op */ }
            }
        }
    }
}
