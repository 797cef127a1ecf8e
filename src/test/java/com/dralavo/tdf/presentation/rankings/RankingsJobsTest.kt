package com.dralavo.tdf.presentation.rankings

import android.net.Uri
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.RankingsBinding
import app.databinding.RankingsItemBindingBase
import com.dralavo.tdf.AppRun
import com.dralavo.tdf.presentation.main.MainActivity
import com.google.android.material.chip.Chip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rankings.CategoryEntry
import rankings.RankingButtonType
import rankings.UiRankingsEntry
import rankings.RankingsContentFragment
import rankings.RankingsViewModel

/** The rankings, from a rankings link of the app on the race API stand-in. */
@RunWith(RobolectricTestRunner::class)
class RankingsJobsTest : AppRun() {

    /** Opens [link] as the app's pages do, once the app has started (its configuration loaded). */
    private fun open(link: String) = launch<MainActivity>("app://menu").also {
        it.navController().navigate(Uri.parse(link))
        settle(it)
    }

    private fun MainActivity.rankings() = shownFragment() as RankingsFragment

    private fun MainActivity.page() = rankings().childFragmentManager.fragments
        .single { it.isResumed } as RankingsContentFragment

    private fun RankingsContentFragment.content() = binding as RankingsBinding

    private fun RankingsContentFragment.model() = ViewModelProvider(this, viewModelFactory)[RankingsViewModel::class.java]

    private fun MainActivity.press(button: String): List<String> {
        (0 until rankings().binding.filterButtons.childCount).map { rankings().binding.filterButtons.getChildAt(it) as Chip }
            .single { it.text == button }.performClick()
        return settle(this)
    }

    private fun MainActivity.rows() = page().model().results.value

    @Test
    fun stageRankingsShowTimedRowsWithdrawalsFavouritesAndRefresh() {
        val activity = open("app://rank/M/stage")
        activity.rankings().binding.stageSpinner.setSelection(1)
        // The withdrawals button is the first selected: none in the stand-in's times.
        assertTrue(settle(activity).containsAll(listOf("Stage 1", "Withdrawals", "No withdrawals")))

        // General rankings up to stage 1: the leader's time, then the gap and the penalty.
        val general = activity.press("General")
        assertTrue(general.containsAll(listOf("Time", "1st", "1 - Rally Team", "4h 57' 05''", "L. Marin")))
        assertEquals(listOf("1", "2"), activity.rows().map { (it as UiRankingsEntry).id })
        assertTrue("GET /api/rankings/2025/M/g/01ASS" in server.requests)

        // The stage alone, on the stage 2 page: its own waypoint, ranked by position.
        activity.rankings().binding.stageSpinner.setSelection(2)
        settle(activity)
        activity.press("Stage")
        assertTrue("GET /api/rankings/2025/M/s/02ASS" in server.requests)
        assertEquals(listOf("2", "1"), activity.rows().map { (it as UiRankingsEntry).id })

        // The star marks the favourite, the next tap takes it off; pull-to-refresh fetches the page again.
        val star = {
            DataBindingUtil.getBinding<RankingsItemBindingBase>(activity.page().content().list.getChildAt(0))!!.checkableIcon.performClick()
            settle(activity)
            activity.rows().map { it.favorite }
        }
        assertEquals(listOf(true, false), star())
        assertEquals(listOf(false, false), star())
        assertEquals(listOf(true, false), star())
        val fetched = server.requests.count { it == "GET /api/rankings/2025/M/s/02ASS" }
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .let { (it.get(activity.page().content().refreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        settle(activity)
        assertEquals(fetched + 1, server.requests.count { it == "GET /api/rankings/2025/M/s/02ASS" })

        // The favourites across the categories.
        activity.page().model().updateFavorite(200, true)
        activity.navController().navigate(Uri.parse("app://rank/FAVORITES/stage"))
        settle(activity)
        activity.rankings().binding.stageSpinner.setSelection(2)
        activity.press("Stage")
        assertEquals(setOf("2", "200"), activity.rows().map { (it as UiRankingsEntry).id }.toSet())
    }

    @Test
    fun stageButtonOpensTheClassicRankingsAndEndsProStagesWithTheCategory() {
        val activity = open("app://rank/K/stage")
        assertTrue("Full rankings" !in settle(activity))
        assertTrue(activity.press("Results").contains("Full rankings"))
        assertEquals(RankingButtonType.STAGE_BUTTON, activity.rankings().viewModel.filterFlow.value.selectedRankings)
        activity.page().content().emptyButton.performClick()
        assertEquals("${server.baseUrl}pages/classic-rankings", shadowOf(activity).nextStartedActivity.dataString)
        // Leaving the stage button hides the link again.
        assertTrue("Full rankings" !in activity.press("General"))

        // On the prologue (a pro stage) its rows, the eliminated bib 3 too, end with the category.
        activity.navController().navigate(Uri.parse("app://rank/M/stage"))
        settle(activity)
        activity.rankings().binding.stageSpinner.setSelection(0)
        activity.press("Results")
        assertEquals(listOf("2", "1", "3", "M"), activity.rows().map { (it as? UiRankingsEntry)?.id ?: (it as CategoryEntry).categoryKey })
        // The footer row labels the bike category as the FIM's rankings.
        activity.page().content().list.scrollToPosition(3)
        assertTrue("FIM rankings" in settle(activity))
    }
}
