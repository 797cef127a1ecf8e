/*
 * Robolectric journeys through the media screens, plus small view helpers shared with other tests
 * of the package. Most tests open a screen by link after starting on the stages, then click
 * RecyclerView rows and tap filter chips. They then read the shown texts, adapter counts, the
 * arguments of the screen reached, or the intent started for the photo viewer or video player.
 * Analytics hits and the SwipeRefreshLayout listener are reached by reflection on private fields.
 * The last test builds the videos view model by hand over interface fakes made with
 * java.lang.reflect.Proxy and records each fetch's arguments.
 */
package com.dralavo.tdf.presentation.editorialcontent

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import analytics.AbstractTracker
import app.analytics.tracker.TrackedObject
import app.analytics.tracker.h0_2
import app.domain.usecases.StoredMediaCountUseCase
import app.domain.usecases.FetchVideoContentUseCase
import app.domain.usecases.GetAllCategoriesForPageUseCase
import app.domain.usecases.GlobalInformationHolder
import app.domain.usecases.GlobalInformationUseCase
import app.editorial.MediaVideosContentViewModel
import app.live.domain.LiveApiService
import app.live.domain.LiveStageInfo
import app.presentation.PageAnalyticsViewModel
import app.ui.models.CompetitorCategory
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import app.repository.CompositeTracker
import com.dralavo.dakar.R
import com.dralavo.tdf.AppRun
import com.dralavo.tdf.presentation.editorialcontent.models.UiMediaImageContent
import com.dralavo.tdf.presentation.main.MainActivity
import app.domain.usecases.SendAnalyticsEventUseCase
import com.google.android.material.chip.Chip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Starts on the stages (which load the season's configuration), then follows [link] as a menu entry would. */
internal fun AppRun.open(link: String): MainActivity = launch<MainActivity>("app://stages").also {
    // navigate(Uri) matches the link against the graph's deep links and throws
    // IllegalArgumentException when none matches.
    it.navController().navigate(Uri.parse(link))
    settle(it)
}

/**
 * Gives the resource name of the current destination, such as navigation_news_list, so assertions
 * compare readable names.
 */
internal fun AppRun.destination(activity: MainActivity) =
    activity.resources.getResourceEntryName(activity.navController().currentDestination!!.id)

internal fun Fragment.list(id: Int): RecyclerView = requireView().findViewById<RecyclerView>(id)!!

/**
 * findViewHolderForAdapterPosition is null for a position not laid out, so only rows on screen can
 * be clicked.
 */
internal fun RecyclerView.clickAt(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.performClick()

/**
 * Depth-first, with each view tested before its children; returns the first view of the type that
 * meets the condition, or null.
 */
internal fun <V : View> View.find(type: Class<V>, where: (V) -> Boolean = { true }): V? = when {
    type.isInstance(this) && where(type.cast(this)!!) -> type.cast(this)
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type, where) }
    else -> null
}

internal fun Fragment.chip(text: String) = requireView().find(Chip::class.java) { it.text == text }!!.performClick()

/**
 * Passing true submits the query, as pressing search would.
 */
internal fun Fragment.search(text: String) = requireView().find(SearchView::class.java)!!.setQuery(text, true)

/** Pulls to refresh: SwipeRefreshLayout hands the gesture to its listener. */
internal fun Fragment.pull(id: Int) {
    // mListener is SwipeRefreshLayout's private listener field; calling onRefresh on it runs the
    // refresh without a drag or the spinner.
    val layout = requireView().findViewById<SwipeRefreshLayout>(id)
    (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout)
        as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}

/** The hits the tracker stand-in kept, reached through the screens' analytics view model. */
internal fun PageAnalyticsViewModel.hits(): List<TrackedObject> {
    val use = PageAnalyticsViewModel::class.java.getDeclaredField("sendAnalyticsEventUseCase").apply { isAccessible = true }.get(this) as SendAnalyticsEventUseCase
    val trackers = CompositeTracker::class.java.getDeclaredField("trackers").apply { isAccessible = true }.get(use.logger) as List<*>
    // Takes the first tracker rather than demanding a single one, so further trackers would not
    // fail this.
    return (trackers[0] as AbstractTracker).xitiTracker.hits
}

/** Media stage choice, photos, photo viewer and videos, from the start. */
@RunWith(RobolectricTestRunner::class)
class MediaJobsTest : AppRun() {

    private fun photosOfStage1(): MainActivity = open("app://media/photos").also {
        // Row 1 of the stage choice is Stage 1, after the Prologue row.
        it.shownFragment()!!.list(R.id.stage_choice_recycler_view).clickAt(1)
        settle(it)
    }

    @Test
    fun stageChoiceListsTheStagesAndOpensTheirPhotosVideosOrNews() {
        val photos = open("app://media/photos")
        assertEquals(listOf("Photos", "Prologue", "Stage 1"), settle(photos).take(3))
        photos.shownFragment()!!.list(R.id.stage_choice_recycler_view).clickAt(1)
        settle(photos)
        // Both values are compared as one pair, so a failure shows the screen and the reference
        // together.
        assertEquals("navigation_media_images_content" to "S01", destination(photos) to photos.shownFragment()!!.requireArguments().getString("reference"))

        val videos = open("app://media/videos")
        assertEquals(listOf("Videos", "Stage 1", "Stage 2"), settle(videos).take(3))
        videos.shownFragment()!!.list(R.id.stage_choice_recycler_view).clickAt(1)
        settle(videos)
        // This list starts at Stage 1, so row 1 is Stage 2, with reference S02.
        assertEquals("navigation_media_videos_content" to "S02", destination(videos) to videos.shownFragment()!!.requireArguments().getString("reference"))

        val news = open("app://media/news")
        news.shownFragment()!!.list(R.id.stage_choice_recycler_view).clickAt(0)
        settle(news)
        assertEquals("navigation_news_list" to "S00", destination(news) to news.shownFragment()!!.requireArguments().getString("reference"))
        // The "ahc" category goes on to its news list.
        val ahc = open("app://media/news?category=ahc")
        assertEquals("navigation_news_list", destination(ahc))
        assertTrue("The Bisha bivouac" in settle(ahc))
    }

    @Test
    fun photosShowTheirGridFilterByCategoryAndOpenTheViewer() {
        val activity = photosOfStage1()
        val screen = activity.shownFragment()!!
        val grid = screen.list(R.id.media_images_content_recycler_view)
        assertEquals(listOf("STAGE 1", "Bike", "Car", "Off race"), settle(activity).take(4))
        // Three photos, laid out two per row.
        assertEquals(3 to 2, grid.adapter!!.itemCount to (grid.layoutManager as GridLayoutManager).spanCount)
        screen.chip("Car")
        settle(activity)
        assertEquals(2, grid.adapter!!.itemCount)
        // Clicks the second of the two Car photos.
        grid.clickAt(1)
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(PhotoActivity::class.java.name to 1, viewer.component!!.className to viewer.getIntExtra("index", -1))
        // The viewer gets the filtered list, holding 303 and 304, and the position clicked, not
        // the whole grid.
        assertEquals(listOf(303, 304), viewer.getParcelableArrayExtra("imagesList")!!.map { (it as UiMediaImageContent).index })
    }

    @Test
    fun photoViewerPagesWithItsArrowsIsTrackedAndUpCloses() {
        val activity = photosOfStage1()
        activity.shownFragment()!!.list(R.id.media_images_content_recycler_view).clickAt(1)
        // Builds the viewer from the intent the grid asked to start.
        val viewer = Robolectric.buildActivity(PhotoActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val pager = viewer.findViewById<ViewPager2>(R.id.gallery_photo_pager)!!
        // Pairs the pager position with the last text shown once the viewer has settled.
        fun page() = settle(viewer).let { pager.currentItem to it.last() }
        assertEquals(1 to "The Hilux", page())
        viewer.findViewById<View>(R.id.next)!!.performClick()
        assertEquals(2 to "Service", page())
        viewer.findViewById<View>(R.id.previous)!!.performClick()
        assertEquals(1, page().first)
        assertEquals(app.getString(R.string.photo), (viewer.commonViewModel.hits().last() as h0_2).e)
        shadowOf(viewer).clickMenuItem(android.R.id.home)
        assertTrue(viewer.isFinishing)

        // A single photo by its url and legend: no arrows.
        val single = Intent(app, PhotoActivity::class.java).putExtra("url", "${server.baseUrl}img/p301.jpg").putExtra("legend", "Prologue")
        val one = Robolectric.buildActivity(PhotoActivity::class.java, single).setup().get()
        assertEquals(listOf("Prologue"), settle(one))
        // A single photo gives a one-item adapter and hides the next arrow.
        assertEquals(1 to View.GONE, one.findViewById<ViewPager2>(R.id.gallery_photo_pager)!!.adapter!!.itemCount to one.findViewById<View>(R.id.next)!!.visibility)
    }

    @Test
    fun videosShowTheirGridFilterByCategoryAndOpenTheVideo() {
        val activity = open("app://media/videos")
        activity.shownFragment()!!.list(R.id.stage_choice_recycler_view).clickAt(1)
        settle(activity)
        val screen = activity.shownFragment()!!
        val grid = screen.list(R.id.media_content_videos_recycler_view)
        assertEquals(2 to 1, grid.adapter!!.itemCount to (grid.layoutManager as GridLayoutManager).spanCount)
        screen.chip("Bike")
        settle(activity)
        assertEquals(1, grid.adapter!!.itemCount)
        // The Bike chip's category is sent as moto in the request path.
        assertTrue(server.requests.last { "/api/videos/" in it }.endsWith("/S02/30/2/moto")) // the next page, of the category
        grid.clickAt(0)
        val player = shadowOf(activity).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, player.component!!.className)
        // The player gets the video's address on the server in its link extra.
        assertEquals("${server.baseUrl}video/403.mp4", player.getStringExtra("link"))
    }

    @Test
    fun videosDeeplinkGivesTheFetchItsCategoryTypesAndNostage() {
        // Each recorded entry is the slice of arguments 2 to 8 of one fetch call.
        val fetches = mutableListOf<List<Any?>>()
        // A fake season source: getCount answers a fixed number, and every other method answers an
        // empty list.
        val info = fake<LiveStageInfo> { name, _ -> if (name == "getCount") 2025 else emptyList<Any>() }
        // observeRiders gets a one-value flow. Any other call records its arguments and returns an
        // empty list, so it must carry at least nine arguments.
        val repository = fake<LiveApiService> { name, args ->
            if (name == "observeRiders") flowOf(0) else emptyList<Any>().also { fetches += args.toList().subList(2, 9) }
        }
        val season = GlobalInformationUseCase(info)
        // Built by hand from the use cases over the two fakes, without the app's injection.
        val videos = MediaVideosContentViewModel(FetchVideoContentUseCase(repository, StoredMediaCountUseCase(repository, season), season),
            GetAllCategoriesForPageUseCase(season, GlobalInformationHolder(info)))
        // The query values cat, types and nostage reach the fetch as moto, interview and 1; the
        // stage reference and 30 come first.
        videos.deeplinkString = "app://videos?list=1&cat=moto&types=interview&nostage=1"
        videos.updateMediaVideoContent("stage-0")
        // Without "cat" the category chosen on the screen is sent.
        videos.deeplinkInfo = CompetitorCategory("auto", "Car")
        videos.deeplinkString = "app://videos"
        videos.updateMediaVideoContent("stage-0")
        // Runs the coroutines the view model queued on the main looper, before the fetches are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // The second call, with no cat or types in its link, sends the chosen category auto and
        // nulls for types and nostage.
        assertEquals(listOf(
            listOf("stage-0", 30, 0, "moto", 0, "interview", "1"),
            listOf("stage-0", 30, 0, "auto", 0, null, null),
        ), fetches)
    }

    /**
     * Proxy sends every call on interface T to answer with the method name and the arguments, or
     * an empty array for calls without any; T must be an interface.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args ?: emptyArray()) } as T
}
