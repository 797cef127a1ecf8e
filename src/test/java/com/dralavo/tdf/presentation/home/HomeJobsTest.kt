/*
 * Launches MainActivity on app links and checks the home stage pager, the live strip and bottom
 * live button, the live web page with its favourites bridge, the menu grid and the road page. Each
 * test reads screen state through small extensions: destination gives the navigation graph id,
 * home the shown HomeFragment, click taps a view by id and settles, and liveStrip gives the
 * visibility of the home's live band. Assertions mix the texts settle returns, view visibility and
 * the requests the test server logged. A change to a layout id, a label or an API path therefore
 * shows up here.
 */
package com.dralavo.tdf.presentation.home

import android.view.View
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.favourites.FavouritesStore
import com.batch.android.Batch
import com.dralavo.dakar.R
import com.dralavo.tdf.AppRun
import com.dralavo.tdf.presentation.live.LiveFragment
import com.dralavo.tdf.presentation.main.MainActivity
import com.dralavo.tdf.presentation.menu.roadpage.RoadPageFragment
import databinding.FragmentRoadPageBinding
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import presentation.main.state.MainActivityViewModel
import roadpage.StageSelectionListAdapter

/** The home, live, menu and road page jobs, from the app's start on the race API stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest : AppRun() {

    private fun MainActivity.destination() = navController().currentDestination?.id
    private fun MainActivity.home() = shownFragment() as HomeFragment
    /**
     * Returns the screen's texts once the click has settled, so a test can tap and read in one
     * call.
     */
    private fun MainActivity.click(id: Int): List<String> = findViewById<View>(id)!!.performClick().let { settle(this) }
    /**
     * Fails with a null error when no holder is laid out at that position, so only visible rows
     * can be tapped.
     */
    private fun RecyclerView.clickAt(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    private fun MainActivity.liveStrip() = home().binding.homeStageLiveConstraintLayout.visibility

    @Test
    fun homeShowsTheRunningStageAndItsTilesAndFollowsTheSelector() {
        val activity = launch<MainActivity>("app://stages")
        var texts = settle(activity)
        // No reference: the first running stage, with its live strip, header and sections of tiles.
        assertEquals(2, activity.home().binding.homeStagesPager.currentItem)
        assertTrue(texts.containsAll(listOf("Stage 2", "1087 km", "Follow the stage", "Race started", "5", "3 moto", "2 auto")))
        assertEquals(View.VISIBLE, activity.liveStrip())
        // The running stage's picture is requested from the server, so the header image is loaded
        // as well as laid out.
        assertTrue(server.requests.contains("GET /img/s02.jpg"))
        // Stage 1 is not running, so after moving back by one its live strip is hidden and its
        // header shows leaders and tiles instead.
        texts = activity.click(R.id.stage_selection_previous_button)
        assertEquals(1, activity.home().binding.homeStagesPager.currentItem)
        assertTrue(texts.containsAll(listOf("Stage 1", "Leaders", "C. Ortiz", "Stage report", "Rally Fan", "Dunes at dusk")))
        assertEquals(View.GONE, activity.liveStrip())
        // A tile opens its link.
        val page = activity.home().binding.homeStagesPager.getChildAt(0) as RecyclerView
        val sections = page.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.stage_item_header_content)!!
        // The second tile of the first section links to a news item, so the tap ends on the news
        // detail.
        sections.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.home_section_tiles_recycler)!!.clickAt(1)
        settle(activity)
        assertEquals(R.id.navigation_news_detail, activity.destination())
    }

    @Test
    fun homeOpensTheReferencedStageAndTheLiveStripOpensTheLive() {
        // The S00 reference opens the home on the prologue instead of the running stage.
        val activity = launch<MainActivity>("app://stages/S00")
        assertEquals("Prologue", activity.home().binding.viewModel?.title)
        assertEquals(View.GONE, activity.liveStrip())
        // Two steps forward from the prologue reach Stage 2, the running stage, whose live strip
        // then shows and opens the live screen.
        activity.click(R.id.stage_selection_next_button)
        activity.click(R.id.stage_selection_next_button)
        assertEquals("Stage 2", activity.home().binding.viewModel?.title)
        assertEquals(View.VISIBLE, activity.liveStrip())
        activity.home().binding.homeStageLiveConstraintLayout.performClick()
        settle(activity)
        assertEquals(R.id.navigation_menu_live, activity.destination())
    }

    @Test
    fun bottomLiveButtonShowsWhileAStageIsLiveAndTheScreenAllowsIt() {
        // Counts fetches of the running stage's home feed; the count is taken before launch, so
        // the check below sees only fetches made by this launch.
        fun liveRefreshes() = server.requests.count { it == "GET /api/home/en/2025/S02" }
        val refreshes = liveRefreshes()
        val activity = launch<MainActivity>("app://stages")
        // The live stage refresh starts once the first load of the data is done.
        assertTrue(liveRefreshes() > refreshes)
        val button = activity.binding.bottomAppBarLiveButton
        assertEquals(View.VISIBLE, button.visibility)
        // The button needs both a live stage and the navigation shown; hiding the navigation hides
        // it even while a stage is live.
        activity.setNavigationVisible(false)
        settle(activity)
        assertEquals(View.GONE, button.visibility)
        activity.setNavigationVisible(true)
        settle(activity)
        assertEquals(View.VISIBLE, button.visibility)
        // Obtained with the activity's own factory and owner, so the live flag is set on the same
        // view model instance whose state drives the button.
        val vm = ViewModelProvider(activity, activity.viewModelFactory)[MainActivityViewModel::class.java]
        // The use case is a suspend call, hence the launch in the view model scope; false hides
        // the button even with the navigation shown.
        vm.viewModelScope.launch { vm.setIsSomeStageLiveUseCase(false) }
        settle(activity)
        assertEquals(View.GONE, button.visibility)
        vm.viewModelScope.launch { vm.setIsSomeStageLiveUseCase(true) }
        settle(activity)
        button.performClick()
        settle(activity)
        assertEquals(R.id.navigation_menu_live, activity.destination())
    }

    @Test
    fun liveLoadsItsPageWithTheFavouritesAndTheBridgeUpdatesThem() {
        // Tags and notification topics are reset, so the favourite and registration checks start
        // from none.
        Batch.User.editor().clearTags().save()
        app.pushManager.enableNotifications(emptyList())
        val activity = launch<MainActivity>("app://live")
        val web = activity.findViewById<WebView>(R.id.live_web_view)!!
        // The page URL carries the favourite ids, empty at first, followed by hasCookies=false.
        assertEquals("${server.baseUrl}live/M/2/?favorites=&hasCookies=false", shadowOf(web).lastLoadedUrl)
        val bridge = shadowOf(web).getJavascriptInterface("JSBridge") as LiveFragment.JsBridge
        fun registrations() = Batch.User.tagCollections["registrations"].orEmpty()
        bridge.showMessageInNative("favorite-add-7")
        bridge.showMessageInNative("favourite-add-8") // not a bridge message
        // An id that is not a number is ignored too, so only 7 reaches the URL, the store and the
        // tags.
        bridge.showMessageInNative("favorite-add-x9")
        settle(activity)
        assertEquals("${server.baseUrl}live/M/2/?favorites=7&hasCookies=false", shadowOf(web).lastLoadedUrl)
        assertEquals(listOf("7"), FavouritesStore(app).favouriteRiderIds)
        // Each favourite also registers a push tag made of dakar_favourite and its id.
        assertEquals(setOf("dakar_favourite_7"), registrations().filter { it.startsWith("dakar_favourite") }.toSet())
        // Removing reloads the page with an empty favourites list and drops the tag.
        bridge.showMessageInNative("favorite-remove-7")
        settle(activity)
        assertEquals("${server.baseUrl}live/M/2/?favorites=&hasCookies=false", shadowOf(web).lastLoadedUrl)
        assertTrue(registrations().none { it.startsWith("dakar_favourite") })
    }

    private fun menu(): Pair<MainActivity, RecyclerView> {
        val activity = launch<MainActivity>("app://menu")
        return activity to activity.findViewById<RecyclerView>(R.id.menu_sections_recycler_view)!!
    }

    /**
     * Lists the grid's span count followed by each item's span size, so one list checks both the
     * column count and how wide each item is.
     */
    private fun RecyclerView.spans() = (layoutManager as GridLayoutManager).let { m -> listOf(m.spanCount) + (0 until adapter!!.itemCount).map { m.spanSizeLookup.getSpanSize(it) } }

    @Test
    fun menuListsTheConfigurationItemsRefreshesAndOpensThem() {
        val (activity, list) = menu()
        assertTrue(settle(activity).containsAll(listOf("rankings", "shop")))
        // On a phone the grid has 2 columns: item 0 takes 1 of them and item 1 the whole row.
        assertEquals(listOf(2, 1, 2), list.spans())
        val fetches = server.requests.count { it == "GET /api/mobile-config/en" }
        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.menu_sections_swipe_refresh)!!
        // The refresh listener is read from the private mListener field of SwipeRefreshLayout, so
        // onRefresh can be called the way a pull would call it; this depends on the field name in
        // the library in use.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh)
        (listener as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        settle(activity)
        assertEquals(fetches + 1, server.requests.count { it == "GET /api/mobile-config/en" })
        // The refresh indicator is off again once the configuration has been fetched once more.
        assertEquals(false, refresh.isRefreshing)
        // Item 1 is the shop entry, and it opens the in-app web view destination.
        list.clickAt(1)
        settle(activity)
        assertEquals(R.id.navigation_webview, activity.destination())
        // The web view gets the whole address, its own query included.
        assertEquals("${server.baseUrl}pages/shop?lang=en&from=menu", activity.navController().currentBackStackEntry!!.arguments!!.getString("url"))
    }

    @Test
    @Config(qualifiers = "sw720dp-w720dp-h1280dp")
    fun menuOnATabletSpansSixColumns() {
        // The sw720dp qualifiers select the tablet grid: 6 columns, with item 0 taking 3 of them
        // and item 1 all 6, the same proportions as on a phone.
        assertEquals(listOf(6, 3, 6), menu().second.spans())
    }

    @Test
    fun roadPageListsTheStagesAndOpensAStageOrTheRaceRoute() {
        val activity = launch<MainActivity>("app://roadpage")
        // Each row shows the stage's number.
        assertTrue(settle(activity).containsAll(listOf("0", "1", "Race route")))
        val road = (activity.shownFragment() as RoadPageFragment).viewBinding as FragmentRoadPageBinding
        // The adapter holds exactly the three stages, in order.
        assertEquals(listOf("S00", "S01", "S02"), (road.roadpageStageList.adapter as StageSelectionListAdapter).currentList.map { it.id })
        // Position 1 is S01, so the home opens on Stage 1.
        road.roadpageStageList.clickAt(1)
        settle(activity)
        assertEquals(R.id.navigation_menu_home, activity.destination())
        assertEquals("Stage 1", activity.home().binding.viewModel?.title)
        // Pops back to the road page before using its race route entry, which opens the rankings.
        activity.navController().popBackStack()
        settle(activity)
        road.roadpageRaceRoute.performClick()
        settle(activity)
        assertEquals(R.id.navigation_rankings, activity.destination())
    }
}
