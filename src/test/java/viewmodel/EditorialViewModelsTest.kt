/*
 * Exercises the news, media stage choice, photo, video and videos-home view models directly,
 * without screens. Each is built from the use cases VmFixture wires over its repositories and
 * started as its screen would start it. Each is then polled with x.await, which pumps the main
 * looper until the expected state arrives. The assertions compare titles, ids and category keys
 * from the fixture's data, so they also pin the order in which the view models return them.
 */
package viewmodel

import org.robolectric.annotation.Config
import android.app.Application
import app.domain.usecases.StoredMediaCountUseCase
import androidx.lifecycle.viewModelScope
import app.domain.news.GetNewsByIdUseCase
import app.domain.usecases.ConfigModule
import app.domain.usecases.FetchMediaStageChoiceUseCase
import app.domain.usecases.FetchNewsDetailUseCase
import app.domain.usecases.FetchVideoContentUseCase
import app.domain.usecases.GetCategoriesForNewsAndPhotosVideosUseCase
import app.domain.usecases.VideosHomeDeps
import app.domain.usecases.TaggedDialogHolder
import app.domain.usecases.UseCaseCallback
import app.editorial.MediaImagesContentViewModel
import app.editorial.MediaStageChoiceViewModel
import app.editorial.MediaVideosContentViewModel
import app.editorial.NewsDetailViewModel
import app.editorial.NewsListViewModel
import app.model.MediaType
import app.ui.models.CompetitorCategory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import presentation.videoshome.VideosHomeViewModel

/** The news, media and videos view models over the API stand-in and the real database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the database without the app, whose start-up migration clears it
class EditorialViewModelsTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own fixture; tearDown closes it.
     */
    private val x = VmFixture()

    @After
    fun tearDown() = x.close()

    @Test
    fun newsOfAStageAreListedAndOneIsShown() {
        val list = NewsListViewModel(x.app, x.fetchMedia, FetchNewsDetailUseCase(x.season, x.editorial, 0),
            GetCategoriesForNewsAndPhotosVideosUseCase(x.categories))
        // loadNews suspends, so it runs in the view model's scope and the test waits on the
        // results rather than on the call.
        list.viewModelScope.launch { list.loadNews(true, "S01", null) }
        x.await { list.results.value.size == 2 }
        assertEquals(listOf("Berg ahead of Ortiz", "Marin back in front"), list.results.value.map { it.title })
        // The query filters the loaded results at once, so no wait is needed; only news 103 is in
        // the moto category.
        list.setQuery("moto")
        assertEquals(listOf(103), list.results.value.map { it.id })
        x.await { list.categories.value.isNotEmpty() }
        // Categories arrive separately, in the order moto, auto, ahc.
        assertEquals(listOf("moto", "auto", "ahc"), list.categories.value.map { it.key })
        val detail = NewsDetailViewModel(FetchNewsDetailUseCase(x.season, x.editorial, 1), GetNewsByIdUseCase(x.editorial))
        // The fetch stores news 102; the detail is then read back as a flow and its first value
        // taken.
        runBlocking { detail.fetchNewsById(102, "S01") }
        val news = runBlocking { detail.getNewsById(102).first() }!!
        assertEquals(listOf("Berg ahead of Ortiz", "Anna Berg wins stage 1.", "${x.f.server.baseUrl}img/n102.jpg"),
            listOf(news.title, news.content.toString(), news.headerImage))
    }

    @Test
    fun mediaStagesPhotosAndVideosAreFilteredByCategory() {
        val choice = MediaStageChoiceViewModel(x.app, FetchMediaStageChoiceUseCase(x.editorial, x.season), ConfigModule(x.editorial, x.season))
        choice.mediaType = MediaType.PHOTO
        choice.fetchStageChoices(false)
        x.await { choice.stageChoicesState.value.isNotEmpty() }
        // Each stage choice pairs its reference with its name, the prologue first.
        assertEquals(listOf("S00" to "Prologue", "S01" to "Stage 1"), choice.stageChoicesState.value.map { it.reference to it.stageName })

        val photos = MediaImagesContentViewModel(x.fetchMedia, TaggedDialogHolder(x.editorial, x.season), x.categories)
        photos.stage = "S01"
        photos.selectedCategory = CompetitorCategory("auto", "Car")
        // Stage S01 with the Car category gives photos 303 and 304, while the images state holds
        // all three category keys.
        photos.updateMediaImageContent("S01")
        x.await { photos.results.value.isNotEmpty() && photos.images.value.isNotEmpty() }
        assertEquals(listOf(303, 304), photos.results.value.map { it.index })
        assertEquals(listOf("moto", "auto", "ahc"), photos.images.value.map { it.key })

        val videos = MediaVideosContentViewModel(FetchVideoContentUseCase(x.editorial, StoredMediaCountUseCase(x.editorial, x.season), x.season), x.categories)
        // With the cat parameter of the deep link set to moto, stage S02 gives only video 403.
        videos.deeplinkString = "app://videos&cat=moto"
        videos.updateMediaVideoContent("S02")
        x.await { videos.results.value.isNotEmpty() }
        assertEquals(listOf(403), videos.results.value.map { it.index })
    }

    @Test
    fun videosHomeSectionsAreListed() {
        val vm = VideosHomeViewModel(x.categories, VideosHomeDeps(x.season, UseCaseCallback(x.editorial), x.editorial))
        vm.retrieveCategories()
        vm.retrieveVideosHome(null)
        x.await { vm.videosHome.value.isNotEmpty() && vm.categories.value.isNotEmpty() }
        // Each section is checked by its title and item count: four videos for Stage 1 and two for
        // Stage 2.
        assertEquals(listOf("Stage 1" to 4, "Stage 2" to 2), vm.videosHome.value.map { it.section.title to it.items.size })
    }
}
