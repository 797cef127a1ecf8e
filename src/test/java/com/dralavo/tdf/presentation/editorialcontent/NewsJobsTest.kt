/*
 * Drives the news screens through app links on a Robolectric-run MainActivity and checks them by
 * the texts that settle returns, the list adapters' item counts, the requests logged by the test
 * server, and the navigation destination and arguments. newsOfStage1 opens the news link and picks
 * a stage choice, so each stage test starts on the list fetched from the S01 path. The news, args
 * and requests helpers then read that state back. Each action is followed by settle before its
 * result is read, because filters, refreshes and navigation only show on screen after it.
 */
package com.dralavo.tdf.presentation.editorialcontent

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dralavo.dakar.R
import com.dralavo.tdf.AppRun
import com.dralavo.tdf.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The news list of a stage or of the "ahc" category, and the news detail. */
@RunWith(RobolectricTestRunner::class)
class NewsJobsTest : AppRun() {

    /**
     * The bottom bar labels, which are the only texts settle returns when the detail shows no
     * article, as the last test checks.
     */
    private val bottomBar = listOf("Home", "Live", "Videos", "Menu")

    /**
     * Position 1 in the stage chooser is the stage whose news come from /api/news/2025/int/S01 and
     * whose detail arguments carry S01, as the first test shows.
     */
    private fun newsOfStage1(): MainActivity = open("app://media/news").also {
        it.shownFragment()!!.list(R.id.stage_choice_recycler_view).clickAt(1)
        settle(it)
    }

    private fun MainActivity.news() = shownFragment()!!.list(R.id.news_list_recycler_view)

    /**
     * Pairs the shown fragment's newsId and stage arguments so one assertion checks both; stage is
     * null when the detail was opened from the ahc list or from another detail.
     */
    private fun MainActivity.args() = shownFragment()!!.requireArguments().let { it.getInt("newsId") to it.getString("stage") }

    /**
     * Matches the whole text "GET " plus the path, so a path with a query string is not counted;
     * the refresh checks take a count before the pull and compare it with one taken after, so
     * loads made while opening the screen do not matter.
     */
    private fun requests(path: String) = server.requests.count { it == "GET $path" }

    @Test
    fun newsOfAStageAreSearchedFilteredRefreshedAndOpenTheirDetail() {
        val activity = newsOfStage1()
        assertEquals(listOf("Reactions", "Bike", "Car", "Off race", "Berg ahead of Ortiz"), settle(activity).take(5))
        // With no chip or search applied, stage 1 lists two news.
        assertEquals(2, activity.news().adapter!!.itemCount)
        val screen = activity.shownFragment()!!
        screen.chip("Bike")
        screen.search("marin")
        assertTrue("Marin back in front" in settle(activity))
        assertEquals(1, activity.news().adapter!!.itemCount)
        // Berg ahead of Ortiz matches berg but is not a Bike news, so the chip and the search must
        // both match and the empty-results message shows instead.
        screen.search("berg")
        assertTrue(app.getString(R.string.news_reaction_empty_results) in settle(activity))

        // Baseline taken just before the pull, so the check below sees exactly the one fetch that
        // the refresh adds.
        val fetched = requests("/api/news/2025/int/S01")
        screen.pull(R.id.news_list_swipe_layout)
        settle(activity)
        assertEquals(fetched + 1, requests("/api/news/2025/int/S01"))

        // Under the Car chip, berg leaves Berg ahead of Ortiz first; its detail gets newsId 102
        // and the stage S01 it was listed under.
        screen.chip("Car")
        screen.search("berg")
        settle(activity)
        activity.news().clickAt(0)
        settle(activity)
        assertEquals("navigation_news_detail", destination(activity))
        assertEquals(102 to "S01", activity.args())
    }

    @Test
    fun ahcNewsAreListedWithoutSearchAndAnItemOpensItsPage() {
        // The ahc category is fetched from /api/news/2025/ahc, with no stage in the path.
        val activity = open("app://media/news?category=ahc")
        assertEquals(listOf("News", "The Bisha bivouac"), settle(activity).take(2))
        // The search field is hidden for this category, unlike the stage list, where the search
        // filters the items.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.news_list_search_view)!!.visibility)
        val fetched = requests("/api/news/2025/ahc")
        activity.shownFragment()!!.pull(R.id.news_list_swipe_layout)
        settle(activity)
        assertEquals(fetched + 1, requests("/api/news/2025/ahc"))
        activity.news().clickAt(0)
        assertEquals(listOf("The Bisha bivouac", "A night at the bivouac."), settle(activity).take(2))
        // An item opened from the ahc list gets newsId 104 and no stage argument.
        assertEquals(104 to null, activity.args())
    }

    @Test
    fun detailShowsTheArticleAndItsOtherNewsWhichOpenAnotherDetailAndBackGoesUp() {
        val activity = newsOfStage1()
        activity.news().clickAt(0)
        assertEquals(listOf("Berg ahead of Ortiz", "Anna Berg wins stage 1.", "Other news", "Marin back in front"), settle(activity).take(4))
        // The first RecyclerView found in the detail is its other-news list; tapping its first
        // item opens news 103 as a new detail on top of 102.
        activity.shownFragment()!!.requireView().find(RecyclerView::class.java)!!.clickAt(0)
        // The HTML body is shown as text.
        assertEquals(listOf("Marin back in front", "Luis Marin wins the stage.", "Other news", "Berg ahead of Ortiz"), settle(activity).take(4))
        assertEquals(103 to null, activity.args())
        // Back pops one detail at a time: first back to news 102, then back to the list.
        activity.onBackPressedDispatcher.onBackPressed()
        settle(activity)
        assertEquals(102, activity.args().first)
        activity.onBackPressedDispatcher.onBackPressed()
        settle(activity)
        assertEquals("navigation_news_list", destination(activity))
    }

    @Test
    fun aNewsThatCannotBeFetchedLeavesTheDetailEmpty() {
        // News 999 is requested once and the detail destination is still reached, but no article
        // text appears on screen.
        val activity = open("app://news/999")
        assertEquals("navigation_news_detail", destination(activity))
        assertEquals(bottomBar, settle(activity))
        assertEquals(1, requests("/api/news-single/999"))
    }
}
