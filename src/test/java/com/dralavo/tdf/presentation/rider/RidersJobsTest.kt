/*
 * Drives the riders screens end to end under Robolectric through the harness inherited from
 * AppRun. Each test launches MainActivity on a deep link and calls settle to let the work finish,
 * using its result as the list of texts on screen. It then reaches into the shown fragment's
 * binding and view model to act and assert. The list test is one continuous session, so each step
 * depends on the filter state the step before left: category chip, then text search, then
 * favourite, refresh and opening a row. The details tests arrive through open, which passes
 * through the menu first.
 */
package com.dralavo.tdf.presentation.rider

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.CarouselScreenBinding
import app.databinding.PilotsListBinding
import app.databinding.RiderDetailsBase
import app.databinding.RidersListBinding
import app.ui.models.VehicleEntry
import com.batch.android.Batch
import com.dralavo.dakar.R
import com.dralavo.tdf.AppRun
import com.dralavo.tdf.presentation.main.MainActivity
import com.dralavo.tdf.presentation.riderdetail.RiderDetailsFragment
import com.google.android.material.chip.Chip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The riders list and the rider details, from the start of the app on the race API stand-in. */
@RunWith(RobolectricTestRunner::class)
class RidersJobsTest : AppRun() {

    /**
     * Collects every descendant of the given type depth first, parent before its children, by
     * recursing into each child that is itself a ViewGroup; the receiver itself is never checked,
     * so it finds chips nested in groups under the search view.
     */
    private fun <V : View> ViewGroup.all(type: Class<V>): List<V> = (0 until childCount).flatMap {
        val child = getChildAt(it)
        listOfNotNull(child.takeIf(type::isInstance)?.let(type::cast)) + ((child as? ViewGroup)?.all(type) ?: emptyList())
    }

    /** Opens [link] as the app's rows do, once the app has started (its configuration loaded). */
    private fun open(link: String) = launch<MainActivity>("app://menu").also {
        // Navigating from the menu that has already started, rather than launching on the link,
        // lets start-up finish first; settle then waits for the new screen.
        it.navController().navigate(Uri.parse(link))
        settle(it)
    }

    @Test
    fun ridersAreListedFilteredMadeFavouriteRefreshedAndOpened() {
        val activity = launch<MainActivity>("app://riders")
        val texts = settle(activity)
        val fragment = activity.shownFragment() as RidersFragment
        val binding = fragment.binding as RidersListBinding
        // Reads the bibs from the view model's current results, so each check sees the list after
        // the latest filter rather than what the RecyclerView has laid out.
        fun bibs() = fragment.viewModel.results.value.map { (it as VehicleEntry).count }
        // The first category chip is checked: the bikes, the eliminated bib 3 left out.
        assertTrue(texts.containsAll(listOf("Bike", "Car", "1 - Rally Team", "L. Marin", "(ESP)")))
        assertEquals(listOf(1, 2), bibs())
        // The Car chip is found by its text anywhere inside the search view.
        binding.searchView.all(Chip::class.java).first { it.text == "Car" }.performClick()
        settle(activity)
        // Switching to cars replaces the bikes with bibs 200 and 201.
        assertEquals(listOf(200, 201), bibs())
        // The legend flag of bib 200's pilot gives its row a badge.
        assertEquals(1, DataBindingUtil.getBinding<PilotsListBinding>(binding.recyclerView.getChildAt(0))!!.experienceRecycler.adapter!!.itemCount)
        // The submitted query narrows the cars already chosen, so the category stays applied and
        // only 201 is left.
        binding.searchView.binding.filtersSearchSearchField.setQuery("berg", true)
        settle(activity)
        assertEquals(listOf(201), bibs())

        // The star stores the favourite and tags it in the push manager.
        app.pushManager.enableNotifications(emptyList())
        // After the search the first row laid out is bib 201, so its star is the one pressed.
        DataBindingUtil.getBinding<PilotsListBinding>(binding.recyclerView.getChildAt(0))!!.starView.performClick()
        settle(activity)
        assertTrue(fragment.viewModel.results.value.single().favorite)
        // The tag joins the prefix with the bib, here 201, in the registrations collection.
        assertTrue("dakar_favourite_201" in Batch.User.tagCollections["registrations"].orEmpty())

        // Pull-to-refresh fetches the starters again.
        val fetched = server.requests.count { it.startsWith("GET /api/riders/") }
        // The refresh listener is a private field, so it is read by reflection and called
        // directly, the same call a pull gesture leads to.
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .let { (it.get(binding.refreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        settle(activity)
        assertTrue(server.requests.count { it.startsWith("GET /api/riders/") } > fetched)
        // The spinner must be off again once the refetch has ended.
        assertEquals(false, binding.refreshLayout.isRefreshing)

        // Clicking the remaining row opens the details of bib 201.
        binding.recyclerView.getChildAt(0).performClick()
        val details = settle(activity)
        assertEquals(R.id.navigation_rider_details, activity.navController().currentDestination?.id)
        assertTrue(details.containsAll(listOf("Team n°201 - auto", "Dune Racing", "Anna Berg")))
    }

    @Test
    fun riderDetailsShowTheCrewInCarouselPagerAndTabsWithTheBadges() {
        // Bib 200 has a pilot and a co-pilot, so the details show a crew of two.
        val activity = open("app://teams?bib=200")
        val texts = settle(activity)
        val binding = (activity.shownFragment() as RiderDetailsFragment).binding as CarouselScreenBinding
        assertTrue(texts.containsAll(listOf("Team n°200 - auto", "Desert Works", "Carlos Ortiz", "12 starts")))
        // The carousel, the pager and the tabs each hold one entry per crew member, two here.
        assertEquals(listOf(2, 2, 2), listOf(binding.carousel.count, binding.pager.adapter!!.itemCount, binding.tabs.tabCount))
        // The legend flag gives a badge; the nationality flags none.
        assertEquals(1, binding.list.adapter!!.itemCount)

        // The next arrow moves the pager, the tabs and the carousel to the co-pilot.
        val page = (binding.pager.getChildAt(0) as RecyclerView).getChildAt(0)
        // The first page is the first child of the pager's inner RecyclerView; its next button
        // starts the move.
        DataBindingUtil.getBinding<RiderDetailsBase>(page)!!.nextButton.performClick()
        assertTrue(settle(activity).contains("Per Lind"))
        // One click must bring all three widgets to index 1 together.
        assertEquals(listOf(1, 1, 1), listOf(binding.pager.currentItem, binding.tabs.selectedTabPosition, binding.carousel.currentIndex))
        // The co-pilot carries no badge flag, so the badge list empties.
        assertEquals(0, binding.list.adapter!!.itemCount)
    }

    @Test
    fun unknownRiderShowsTheErrorAndGoesBack() {
        val activity = open("app://teams?bib=999")
        // An unknown bib shows the error_ws_not_available text as a toast.
        assertEquals(activity.getString(R.string.error_ws_not_available), ShadowToast.getTextOfLatestToast())
        // Navigation then returns to the menu the link was opened from.
        assertEquals(R.id.navigation_menu_more, activity.navController().currentDestination?.id)
    }
}
