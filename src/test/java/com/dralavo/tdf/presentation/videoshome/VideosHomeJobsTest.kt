/*
 * Tests the videos home screen under Robolectric. Each test starts MainActivity on the stages
 * link, taps the videos tab in the bottom navigation and settles. It then acts on the shown
 * fragment through helpers shared with the editorial tests (list, clickAt, find, chip, pull,
 * destination, hits). Reloads are proven by counting home-videos requests in the server's log, and
 * a tile click by the activity it starts and the analytics hit it records.
 */
package com.dralavo.tdf.presentation.videoshome

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import app.analytics.tracker.x_2
import app.presentation.BindingFragment
import app.presentation.commonViewModel
import com.dralavo.dakar.R
import com.dralavo.tdf.AppRun
import com.dralavo.tdf.presentation.editorialcontent.VideoPlayerActivity
import com.dralavo.tdf.presentation.editorialcontent.chip
import com.dralavo.tdf.presentation.editorialcontent.clickAt
import com.dralavo.tdf.presentation.editorialcontent.destination
import com.dralavo.tdf.presentation.editorialcontent.find
import com.dralavo.tdf.presentation.editorialcontent.hits
import com.dralavo.tdf.presentation.editorialcontent.list
import com.dralavo.tdf.presentation.editorialcontent.pull
import com.dralavo.tdf.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The videos home, opened from the bottom navigation. */
@RunWith(RobolectricTestRunner::class)
class VideosHomeJobsTest : AppRun() {

    /**
     * Reaching the screen by tapping the tab goes through the same bottom-navigation path a user
     * takes.
     */
    private fun videosHome(): MainActivity = launch<MainActivity>("app://stages").also {
        it.findViewById<View>(R.id.navigation_menu_videos)!!.performClick()
        settle(it)
    }

    /**
     * Looked up from whichever fragment is shown at the call, so it must be called after settling
     * and not kept.
     */
    private fun MainActivity.sections() = shownFragment()!!.list(R.id.videos_list)

    /**
     * Counts every logged request whose text contains the endpoint path, whatever the language,
     * year or category.
     */
    private fun MainActivity.homeRequests() = AppRun.server.requests.count { "/api/home-videos/" in it }

    @Test
    fun sectionsShowTheirVideosATileOpensItsVideoAndMoreItsList() {
        val activity = videosHome()
        val screen = activity.shownFragment() as BindingFragment<*>
        // The server sends the latest stage first; the screen orders the sections by title.
        assertEquals(listOf("Stage 1"), settle(activity).filter { it.startsWith("Stage") })
        assertEquals(2, activity.sections().adapter!!.itemCount)
        val section = activity.sections().findViewHolderForAdapterPosition(0)!!.itemView
        // Clicking the first tile of the first section starts the player activity rather than
        // navigating.
        section.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.home_section_tiles_recycler)!!.clickAt(0)
        val player = shadowOf(activity).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, player.component!!.className)
        // The link extra is the server's base URL followed by video/401.mp4.
        assertEquals("${server.baseUrl}video/401.mp4", player.getStringExtra("link"))
        // The last hit on the shared view model must be an x_2 whose d holds that same link.
        assertEquals("${server.baseUrl}video/401.mp4", (screen.commonViewModel.hits().last() as x_2).d)

        // Stage 1 holds more videos than its section shows.
        val more = section.find(TextView::class.java) { it.text == app.getString(R.string.home_section_more) }!!
        assertEquals(View.VISIBLE, more.visibility)
        more.performClick()
        settle(activity)
        assertEquals("navigation_media_videos_content", destination(activity))
        // The list screen receives the deep link for stage S01 as its argument.
        assertEquals("app://videos/S01", activity.shownFragment()!!.requireArguments().getString("deeplink"))
        // Every stage's videos ("stage-0"), more than the section showed.
        assertEquals(7, activity.shownFragment()!!.list(R.id.media_content_videos_recycler_view).adapter!!.itemCount)
    }

    @Test
    fun categoryFilterReloadsTheSectionsAndPullAndResumeRefreshThem() {
        val activity = videosHome()
        val screen = activity.shownFragment()!!
        // Choosing Bike puts moto at the end of the next home-videos request path.
        screen.chip("Bike")
        settle(activity)
        assertEquals("GET /api/home-videos/en/2025/moto", server.requests.last { "/api/home-videos/" in it })
        val section = activity.sections().findViewHolderForAdapterPosition(0)!!.itemView
        // With the filter applied, the first section holds a single tile.
        assertEquals(1, section.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.home_section_tiles_recycler)!!.adapter!!.itemCount)

        val before = activity.homeRequests()
        screen.pull(R.id.videos_swipe_refresh)
        settle(activity)
        // The screen is paused and resumed (as when the app comes back to it).
        for (state in listOf(Lifecycle.State.STARTED, Lifecycle.State.RESUMED)) {
            // Capping the max lifecycle at STARTED pauses the fragment and raising it to RESUMED
            // resumes it; commitNow applies each step at once, so they run in that order.
            screen.parentFragmentManager.beginTransaction().setMaxLifecycle(screen, state).commitNow()
        }
        settle(activity)
        // One request comes from the pull and one from the resume, two in all.
        assertEquals(before + 2, activity.homeRequests())
        // Both reloads keep the Bike filter.
        assertEquals("GET /api/home-videos/en/2025/moto", server.requests.last { "/api/home-videos/" in it })
    }
}
