/*
 * Exercises the race-side view models without screens: riders, rankings with their shared filter,
 * live, notification preferences, home, main activity and rider details. Each is built from
 * VmFixture's repositories and use cases, sometimes after data is preloaded with runBlocking. Each
 * is then polled with x.await until its state shows the expected value. Several tests change
 * stored preferences, favourites or push topics midway and then wait for the view model's state to
 * change without calling it again.
 */
package viewmodel

import org.robolectric.annotation.Config
import android.app.Application
import androidx.lifecycle.viewModelScope
import app.common.ResourceProvider
import app.domain.usecases.FetchStageHomePresentationDataUseCase
import app.domain.usecases.GetAndModifyPreferenceUseCase
import app.domain.usecases.GetLiveWebViewUrlUseCase
import app.domain.usecases.GlobalInformationUseCase
import app.domain.usecases.PushManagerHolder
import app.domain.usecases.RouteModule
import app.domain.usecases.SetIsSomeStageLiveUseCase
import app.domain.usecases.TaskAdapter
import app.domain.usecases.DataSourceModule
import app.favourites.FavouritesStore
import app.home.sections.PushTopic
import app.live.presentation.LiveViewModel
import app.notifications.Dao
import app.presentation.home.HomeViewModel
import app.presentation.home.getStageDescriptionData
import app.presentation.home.setIsCurrentStageLive
import app.presentation.preferences.PreferencesViewModel
import app.repository.RemoteSourceImpl
import com.dralavo.tdf.data.local.models.AppRemoteConfiguration
import com.dralavo.tdf.data.local.models.CategoryEntity
import com.dralavo.tdf.data.local.models.PageCategoryEntity
import details.RiderDetailsViewModel
import kotlinx.coroutines.flow.first
import presentation.main.state.DakarMainViewModel
import presentation.main.state.MainActivityViewModel
import state.Result
import app.domain.usecases.DisableNotificationsUseCase
import app.domain.models.MediaCategory.MediaCategoryType
import app.domain.usecases.ConfigModule
import app.domain.usecases.GlobalInformationGuard
import app.domain.usecases.ResultHandler
import app.domain.usecases.TaggedDialogHolder
import app.ui.models.VehicleEntry
import connectivity.ConnectivityChecker
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import presentation.rider.RidersViewModel
import rankings.RankingButtonType
import rankings.RankingsFilterSet
import rankings.UiRankingsEntry
import rankings.RankingsViewModel
import rankings.RankingsFilterViewModel
import rankingsurl.ClassicRankingsUrl

/** The riders, rankings, live, home and main view models over the API stand-in and the real database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the database without the app, whose start-up migration clears it
class RaceViewModelsTest {
    /**
     * Built per test instance and closed in tearDown.
     */
    private val x = VmFixture()

    @After
    fun tearDown() = x.close()

    @Test
    fun ridersAreListedSearchedAndFilteredByCategory() {
        val vm = RidersViewModel(x.app, x.ridersHolder, x.categories, x.favouriteUpdate, x.loadRiders)
        // The riders are stored before the flows start, so retrievePilots finds all four listed
        // riders.
        runBlocking { vm.fetchCategoriesAndRidersUseCase.loadRiders(true, MediaCategoryType.STARTERS) }
        vm.viewModelScope.launch { vm.retrievePilots() }
        vm.viewModelScope.launch { vm.retrieveCategories() }
        // Both flows are collected in the view model's scope, and the wait ends only when results
        // and categories are both filled.
        x.await { vm.results.value.size == 4 && vm.getCategories().value.isNotEmpty() }
        assertEquals(listOf("moto", "auto"), vm.getCategories().value.map { it.key })
        // The auto category keeps bibs 200 and 201; the text query then narrows them to 201, whose
        // label joins the bib and the team.
        vm.setQuery("auto")
        assertEquals(listOf(200, 201), vm.results.value.map { (it as VehicleEntry).count })
        vm.setTextQuery("berg")
        assertEquals(listOf("201 - Dune Racing"), vm.results.value.map { (it as VehicleEntry).label })
        // The favourite change comes back into the results on its own, so the wait checks the flag
        // on the single row.
        vm.updateFavorite(201, true)
        x.await { vm.results.value.singleOrNull()?.favorite == true }
    }

    @Test
    fun rankingRowsOfAStageFollowTheFilterAndTheFavourites() {
        // The schedule and the riders for rankings are both fetched to completion before the view
        // models are built.
        runBlocking { x.home.fetchSchedule(2025, true); x.loadRiders.loadRiders(true, MediaCategoryType.RANKINGS) }
        val shared = RankingsFilterViewModel(x.app, x.stages, x.categories, ClassicRankingsUrl(x.global), GlobalInformationGuard(x.global, 1))
        val vm = RankingsViewModel(
            x.app, ConfigModule(x.rankings, x.season), TaggedDialogHolder(x.rankings, x.season), ConnectivityChecker(x.rankings, x.season),
            x.stages, ResultHandler(x.rankings, x.season), x.ridersHolder, x.favourites, x.favouriteUpdate,
        )
        vm.pageIndex = 1
        x.await { shared.categoriesFlow.value.isNotEmpty() }
        val categories = shared.categoriesFlow.value.map { it.key!! }
        // Type M, stage 1, the total ranking and no extra filter, over the categories the shared
        // filter view model has loaded.
        vm.fetchRankings(RankingsFilterSet("M", 1, RankingButtonType.TOTAL, null), categories)
        x.await { vm.results.value.size == 2 }
        val rows = vm.results.value.map { it as UiRankingsEntry }
        assertEquals(listOf("1", "2"), rows.map { it.id })
        // The leader's row shows an absolute time in hours, minutes and seconds; the next shows a
        // gap prefixed with +.
        assertEquals(listOf("4h 57' 05''", "+ 0h 02' 14''"), rows.map { it.time })
        assertEquals(listOf(null, "+ 0h 01' 00''"), rows.map { it.nationality })
        vm.updateFavorite(2, true)
        // Marking bib 2 as a favourite changes the second row only.
        x.await { vm.results.value.map { it.favorite } == listOf(false, true) }
        // The FAVORITES type keeps only the rows of favourite riders, here bib 2.
        vm.fetchRankings(RankingsFilterSet("FAVORITES", 1, RankingButtonType.TOTAL, null), categories)
        x.await { vm.results.value.map { (it as? UiRankingsEntry)?.id } == listOf("2") }

        shared.selectedType = "K"
        // With type K the stage button sets the details URL to the server's classic-rankings page.
        shared.selectFilterButton(RankingButtonType.STAGE_BUTTON)
        assertEquals("${x.f.server.baseUrl}pages/classic-rankings", shared.urlLiveData.details.value)
        shared.selectFilterButton(RankingButtonType.GENERAL_BUTTON)
        x.await { shared.filterFlow.value.selectedRankings == RankingButtonType.GENERAL_BUTTON }
        // The general button clears that URL and sets the filter's middle ratio to 0.6.
        assertEquals(listOf(null, 0.6f), listOf(shared.urlLiveData.details.value, shared.filterSet.middleRatio))
    }

    @Test
    fun liveUrlCarriesTheFavourites() {
        runBlocking { x.home.fetchSchedule(2025, false) }
        val vm = LiveViewModel(x.categories, GetLiveWebViewUrlUseCase(x.editorial, x.stages), x.favouriteUpdate, x.favourites)
        // Flags 3 and 7 are saved before the URL is built and appear comma-joined in the favorites
        // parameter.
        x.f.prefs.saveFlag(3, true)
        x.f.prefs.saveFlag(7, true)
        // The arguments 2, en and fr appear in the path in that order.
        vm.loadLiveUrl(2, "en", "fr")
        x.await { vm.liveUrlState.value != null }
        assertEquals("${x.f.server.baseUrl}live/en/2/fr?favorites=3,7&hasCookies=false", vm.liveUrlState.value)
        x.f.prefs.saveFlag(3, false)
        // Clearing flag 3 rebuilds the URL without another load call.
        x.await { vm.liveUrlState.value == "${x.f.server.baseUrl}live/en/2/fr?favorites=7&hasCookies=false" }
    }

    @Test
    fun notificationCategoriesFollowTheRegisteredTopics() {
        val store = FavouritesStore(x.app)
        // The remote configuration is written into the store's preferences as JSON before the view
        // model is made, giving the preference_center page three categories.
        store.preferences.edit().putString("remoteConfig", store.json.encodeToString(AppRemoteConfiguration.serializer(),
            AppRemoteConfiguration(version = "1", season = 2025, menuItems = emptyList(), pageCategories = listOf(PageCategoryEntity(
                "preference_center", listOf(CategoryEntity("favorites", "Favourites"), CategoryEntity("auto", "Car"), CategoryEntity("moto", "Bike"))))))).commit()
        val vm = PreferencesViewModel(x.categories, FetchStageHomePresentationDataUseCase(x.push), RouteModule(x.push, RemoteSourceImpl(x.app, x.f.builder)),
            Dao(x.push), PushManagerHolder(x.push), DisableNotificationsUseCase(x.push), x.favourites)
        vm.viewModelScope.launch { vm.requestCategories() }
        // Only two of the three configured categories are listed, Car and Bike; favorites is not
        // among them.
        x.await { vm.categoriesFlow.value.size == 2 }
        assertEquals(listOf("Car", "Bike"), vm.categoriesFlow.value.map { it.name })
        x.push.bindSection(PushTopic.MOTO, true)
        x.push.bindSection(PushTopic.FAVORITES, true)
        // Binding the topics shows in the flow: Bike becomes checked while Car stays unchecked,
        // and the wait also needs isLoading to be true.
        x.await { vm.categoriesFlow.value.map { it.isChecked.get() } == listOf(false, true) && vm.isLoading.get() }
        // Binding topics alone leaves the notifications switch off.
        assertEquals(false, vm.notificationsEnabled.get())
    }

    @Test
    fun homeListsTheStagesAndStoresWhetherOneIsLive() {
        runBlocking { x.home.fetchSchedule(2025, true) }
        val vm = HomeViewModel(x.app, x.stages, SetIsSomeStageLiveUseCase(x.datastore))
        vm.getStageDescriptionData()
        x.await { vm.stages.value.isNotEmpty() }
        assertEquals(listOf("Prologue", "Stage 1", "Stage 2"), vm.stages.value.map { it.title })
        // Only the last stage is flagged as current.
        assertEquals(listOf(false, false, true), vm.stages.value.map { it.current })
        vm.setIsCurrentStageLive(true)
        // The wait holds until the datastore's first stored value reads true.
        x.await { runBlocking { x.datastore.getApi().first() } }
    }

    @Test
    fun mainViewModelLoadsTheDataAndFollowsTheLiveStage() {
        val vm: MainActivityViewModel = DakarMainViewModel(FetchStageHomePresentationDataUseCase(x.home), GlobalInformationGuard(x.global, 0),
            TaskAdapter(x.season, x.home), GlobalInformationUseCase(x.global, 1), GetAndModifyPreferenceUseCase(x.f.prefs),
            ResourceProvider(x.user), ResourceProvider(x.datastore), SetIsSomeStageLiveUseCase(x.datastore), x.loadRiders)
        // The setter updates the live-button state synchronously.
        vm.setCanShowLiveButton(false)
        assertEquals(false, vm.canShowLiveButton.value)
        vm.observeLiveButtonState()
        // Once the state is FINISHED, the timeline and the riders must already be stored.
        x.await { vm.state?.value == MainActivityViewModel.State.FINISHED }
        assertEquals(listOf("S00", "S01", "S02"), runBlocking { x.home.getTimeline(2025).first().map { it.id } })
        // All five vehicles are stored, bib 3 included.
        assertEquals(listOf(1, 2, 3, 200, 201), runBlocking { x.riders.getVehicleWithRiders().first().map { it.vehicle.bib } })
        // The collection is kept in job so it can be cancelled once the datastore reads true.
        vm.job = vm.viewModelScope.launch { vm.observeLiveUrlState() }
        x.await { runBlocking { x.datastore.getApi().first() } }
        vm.job?.cancel()
    }

    @Test
    fun riderDetailsOfAnUnknownBibFail() {
        val vm = RiderDetailsViewModel(DataSourceModule(x.season, x.riders), x.categories)
        vm.viewModelScope.launch { vm.fetchRiderDetails(999) }
        // Bib 999 has no rider, so the state must end as Result.Failure.
        x.await { vm.uiState.value is Result.Failure }
    }
}
