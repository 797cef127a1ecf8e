package com.dralavo.tdf.presentation

import android.app.Application
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import com.dralavo.dakar.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationGraphTest {

    @Test
    fun eachAppLinkOpensItsScreenWithItsArguments() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Inflating needs a navigator for each kind of destination the graph uses: nested graphs,
        // fragments and activities.
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
            addNavigator(ActivityNavigator(activity))
        }
        val graph = NavInflater(activity, provider).inflate(R.navigation.navigation_graph)
        // matchDeepLink returns null when no deep link of the graph matches, so !! fails the test
        // on an unknown link.
        fun open(link: String) = graph.matchDeepLink(NavDeepLinkRequest(Uri.parse(link), null, null))!!

        // Passing the link as the assertion message names the failing link.
        mapOf(
            "app://live" to R.id.navigation_menu_live,
            "app://menu" to R.id.navigation_menu_more,
            "app://stages" to R.id.navigation_menu_home,
            "app://rank/gen/stage" to R.id.navigation_rankings,
        ).forEach { (link, screen) -> assertEquals(link, screen, open(link).destination.id) }

        val preferences = open("app://preferences/true")
        assertEquals(R.id.navigation_preferences, preferences.destination.id)
        // The path segment true is parsed into the boolean isOneWay.
        assertEquals(true, preferences.matchingArgs!!.getBoolean("isOneWay"))

        val stage = open("app://stages/stage-4")
        assertEquals(R.id.navigation_menu_home, stage.destination.id)
        // The path segment after stages becomes the reference string.
        assertEquals("stage-4", stage.matchingArgs!!.getString("reference"))

        val rider = open("app://teams?bib=212")
        assertEquals(R.id.navigation_rider_details, rider.destination.id)
        // The query value 212 comes back as an integer argument.
        assertEquals(212, rider.matchingArgs!!.getInt("bib"))

        val video = open("app://video?link=https%3A%2F%2Fexample.org%2Fv%2F1")
        assertEquals(R.id.navigation_video, video.destination.id)
        // The percent-encoded query value is decoded before it reaches the argument.
        assertEquals("https://example.org/v/1", video.matchingArgs!!.getString("link"))

        // The web page link's inApp is the web view's displayMode.
        val page = open("app://webview?url=https%3A%2F%2Fexample.org&inApp=1")
        assertEquals(R.id.navigation_webview, page.destination.id)
        assertEquals(1, page.matchingArgs!!.getInt("displayMode"))
        assertEquals("https://example.org", page.matchingArgs!!.getString("url"))
    }
}
