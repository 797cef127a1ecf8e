/*
 * Drives the news list. Creation starts collecting categories into categories. refresh asks the
 * fetch use case to load and save news for a stage, then streams that stage's news into both the
 * news state and the searchable list. Each refresh cancels the previous collection, so only one
 * news stream writes to allItems at a time.
 */
package app.editorial

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.domain.models.MediaCategory.MediaCategoryType
import app.domain.usecases.FetchMediaContentUseCase
import app.domain.usecases.FetchNewsDetailUseCase
import app.domain.usecases.GetCategoriesForNewsAndPhotosVideosUseCase
import app.editorial.content.UiNewsItem
import app.editorial.content.toUiNewsItem
import app.model.MediaType
import app.search.SearchableViewModel
import app.ui.models.CompetitorCategory
import app.ui.models.toCompetitorCategories
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class NewsListViewModel(
    private val application: Application,
    private val fetchMediaContentUseCase: FetchMediaContentUseCase,
    private val getNewsUseCase: FetchNewsDetailUseCase,
    private val getCategoriesForNewsAndPhotosVideosUseCase: GetCategoriesForNewsAndPhotosVideosUseCase,
): SearchableViewModel<UiNewsItem>() {

    private val _news = MutableStateFlow<List<UiNewsItem>>(emptyList())
    val news: StateFlow<List<UiNewsItem>> = _news

    private var newsJob: Job? = null

    private val _categories = MutableStateFlow<List<CompetitorCategory>>(emptyList())
    /** The editorial categories offered as filters, observed for the view model's lifetime. */
    val categories: StateFlow<List<CompetitorCategory>> = _categories

    init {
        viewModelScope.launch {
            getCategoriesForNewsAndPhotosVideosUseCase(MediaCategoryType.GALLERIES).collect {
                _categories.value = it.toCompetitorCategories()
            }
        }
    }

    /**
     * updateStarted is sent as the category. A null stageName goes to the fetch as an empty string
     * but to the news query as null.
     */
    suspend fun refresh(
        refresh:Boolean,
        stageName: String?,
        updateStarted: String?
    ) {
       // The old collection is cancelled only after this call returns, so until then it can keep
       // updating news.
       fetchMediaContentUseCase(
            mediaType = MediaType.NEWS,
            stage = stageName ?: "",
            category = updateStarted,
            refresh = refresh,
            saveToDB = true
        )
        // Collection runs in viewModelScope, so it outlives this call and stops when the next
        // refresh replaces it or the ViewModel is cleared.
        newsJob?.cancel()
        newsJob = viewModelScope.launch {
            getNewsUseCase(stageName).collect { items ->
                _news.value = items.map { it.toUiNewsItem() }
                // Clearing first keeps allItems a copy of the newest emission, so search filters
                // the current list instead of an accumulated one.
                allItems.clear()
                allItems.addAll(_news.value)
                search()
            }
        }
    }

    /** The list screen's name for [refresh]. */
    suspend fun loadNews(refresh: Boolean, stageName: String?, category: String?) = refresh(refresh, stageName, category)
}
