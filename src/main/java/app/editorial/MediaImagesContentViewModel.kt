/*
 * Backs the gallery image screen. On creation it collects the gallery categories into images. On
 * request it asks the fetch use case to load photos for a stage, then streams the stored images
 * for that stage into the searchable list. Each request reads the mutable stage, selectedCategory
 * and page when it runs, so callers set them before calling. updateMediaImageContent cancels its
 * previous job, so only the newest stage's collection feeds allItems and search.
 */
package app.editorial

import androidx.lifecycle.viewModelScope
import app.domain.models.MediaCategory.MediaCategoryType
import app.domain.usecases.FetchMediaContentUseCase
import app.domain.usecases.GetAllCategoriesForPageUseCase
import app.domain.usecases.TaggedDialogHolder
import app.model.MediaType
import app.search.SearchableViewModel
import app.ui.models.CompetitorCategory
import com.dralavo.tdf.presentation.editorialcontent.models.UiMediaImageContent
import app.ui.models.toCompetitorCategories
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

class MediaImagesContentViewModel(
    private val fetchMediaContentUseCase: FetchMediaContentUseCase,
    private val getMediaImagesContentUseCase: TaggedDialogHolder,
    private val getAllCategoriesForPageUseCase: GetAllCategoriesForPageUseCase
) : SearchableViewModel<UiMediaImageContent>(){

    private val _images = MutableStateFlow<List<CompetitorCategory>>(emptyList())
    val images: StateFlow<List<CompetitorCategory>> = _images

    /**
     * While this is null, fetchMediaImageContent launches a coroutine that sends no request;
     * lastDeeplink reads it.
     */
    var stage: String? = null

    /**
     * Its key goes to the fetch as the category, to the repository query, and to the local filter
     * in updateMediaImageContent.
     */
    var selectedCategory: CompetitorCategory? = null
    /**
     * The page the screen shows; every request in this class sends it.
     */
    var page: Int = 0

    /**
     * Keeps the running updateMediaImageContent collection so the next call can cancel it before
     * starting another.
     */
    private var mediaImagesJob: Job? = null

    init {
        viewModelScope.launch {
            getAllCategoriesForPageUseCase(
                MediaCategoryType.GALLERIES
            ).collect { result ->
                _images.value = result.toCompetitorCategories()
            }
        }
    }

    fun fetchMediaImageContent(
        refresh: Boolean,
        saveToDB: Boolean
    ) {
        viewModelScope.launch {
            stage?.let {
                fetchMediaContentUseCase(
                    mediaType = MediaType.PHOTO,
                    stage = it,
                    pageNumber = page,
                    category = selectedCategory?.key,
                    refresh = refresh,
                    saveToDB = saveToDB
                )
            }
        }
    }

    fun updateMediaImageContent(page: String) {
        mediaImagesJob?.cancel()
        mediaImagesJob = viewModelScope.launch {
            // This call comes before the repository flow is built, so the images collected below
            // are read only after the fetch call has returned.
            fetchMediaContentUseCase(
                mediaType = MediaType.PHOTO,
                stage = page,
                pageNumber = this@MediaImagesContentViewModel.page,
                category = selectedCategory?.key,
                refresh = true
            )
            (
                getMediaImagesContentUseCase.mediaRepository.getMediaImagesContent(
                    page,
                    getMediaImagesContentUseCase.getLanguageUseCase(),
                    selectedCategory?.key
                )
            ).distinctUntilChanged()
                .map { items ->
                    // Keep only the items tagged with the selected category, if any
                    val category = selectedCategory?.key
                    // With a selected key such as "k", an item whose categories are null or lack
                    // "k" is dropped; with no selection every item passes.
                    if (category != null) {
                        items.filter { it.categories?.contains(category) ?: false }.toUiMediaImageContents()
                    } else {
                        items.toUiMediaImageContents()
                    }
                }
                .collect {
                    // Replacing instead of appending leaves allItems equal to the latest emission,
                    // which search then filters.
                    allItems.clear()
                    allItems.addAll(it)
                    search()
                }
        }
    }

    /** The stage last loaded, under the name the category listener reads. */
    val lastDeeplink: String? get() = stage

    /** Reloads the images of [stage] after the selected category changed. */
    fun refreshContent(stage: String) = updateMediaImageContent(stage)
}
