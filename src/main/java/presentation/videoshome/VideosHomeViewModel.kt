/*
 * Holds the videos home screen state as two state flows and fills them from use cases. Categories
 * come from a long-lived collection started by retrieveCategories. retrieveVideosHome cancels any
 * load it started before and runs a new one, fetching on the IO dispatcher and transforming on the
 * main one. Collectors write the results into the flows.
 */
package presentation.videoshome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.models.MediaCategory
import app.domain.usecases.GetAllCategoriesForPageUseCase
import app.domain.usecases.VideosHomeDeps
import app.domain.usecases.VideosHomeFetchSuspend
import app.domain.usecases.VideosHomeTransform
import app.presentation.videos.VideosHomeSectionWithItems
import app.ui.models.CompetitorCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class VideosHomeViewModel(
    val getAllCategoriesForPageUseCase: GetAllCategoriesForPageUseCase,
    val getVideosHomeDataUseCase: VideosHomeDeps
) : ViewModel() {
    /**
     * Starts empty; CategoriesCollector overwrites it on each emission.
     */
    val categories = MutableStateFlow(listOf<CompetitorCategory>())
    /**
     * Starts empty; VideosHomeCollector replaces it with each sorted list.
     */
    val videosHome = MutableStateFlow(listOf<VideosHomeSectionWithItems>())

    /**
     * Parent job of the current home load. retrieveVideosHome cancels and swaps it so that only
     * the newest load keeps running.
     */
    private var loadJob : Job = Job()

    /**
     * Each call launches another collector. Earlier collectors are not cancelled here, so they all
     * run until the view model scope ends.
     */
    fun retrieveCategories() {
        viewModelScope.launch {
            getAllCategoriesForPageUseCase
                .pageFlow(
                    MediaCategory.MediaCategoryType.GALLERIES
                )
                .collect(
                    CategoriesCollector(this@VideosHomeViewModel)
                )
        }
    }

    fun retrieveVideosHome(collectionTitle : String?) {
        // A cancelled job can't parent new coroutines, so it is replaced by a fresh one
        if (loadJob.isCancelled) {
            loadJob = Job()
        }

        // Cancelling this job stops the coroutine launched by the previous call, including its
        // upstream fetch.
        loadJob.cancel()

        if (loadJob.isCancelled) {
            // The replacement is a child of the scope's job, so clearing the view model also
            // cancels this load.
            loadJob = Job(viewModelScope.coroutineContext[Job])
        }

        viewModelScope.launch(loadJob) {
            // The same value is handed to both the fetch and the transform below.
            val page = getVideosHomeDataUseCase
                .useCaseSource
                .getVersion()
            val withProgress = VideosHomeFetchSuspend(
                getVideosHomeDataUseCase,
                page,
                collectionTitle,
                true,
            )
            // flowOn affects only upstream work, so the fetch runs in the IO dispatcher and the
            // transform in the main one.
            val fetched = flow<Unit> { withProgress(this) }
                .flowOn(Dispatchers.IO)
            flow {
                VideosHomeTransform(
                    fetched,
                    getVideosHomeDataUseCase,
                    page,
                    collectionTitle
                )(this)
            }
                .flowOn(Dispatchers.Main)
                .collect(VideosHomeCollector(this@VideosHomeViewModel))
        }
    }
}
