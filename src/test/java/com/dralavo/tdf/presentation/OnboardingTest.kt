/*
 * Robolectric journeys through the first screens, on top of AppRun's started app and server. They
 * cover the launcher start, the conditions screen with its checkbox and continue button, the
 * tutorial, and the web view opened from the conditions link. Screens are read through the shown
 * fragment's binding or views, and the order of screens through a destination listener attached
 * between create and start. Outside links are read from the activities the application was asked
 * to start. State stored by one start, such as the accepted conditions, is read by a second start
 * in the same test.
 */
package com.dralavo.tdf.presentation

import android.net.Uri
import android.provider.Settings
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.core.os.bundleOf
import app.databinding.ConditionsBinding
import app.databinding.TutorialBindingBase
import com.dralavo.dakar.R
import com.dralavo.tdf.AppRun
import com.dralavo.tdf.presentation.conditions.ConditionsFragment
import com.dralavo.tdf.presentation.home.HomeFragment
import com.dralavo.tdf.presentation.main.MainActivity
import com.dralavo.tdf.presentation.menu.preferences.PreferencesFragment
import com.dralavo.tdf.presentation.tutorial.TutorialFragment
import com.dralavo.tdf.presentation.webview.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The first start: splash, sponsor pages, conditions, tutorial, and the conditions page in the web view. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest : AppRun() {

    /**
     * Reads the binding again on each call, so it follows the fragment currently shown; the casts
     * fail if that fragment is not the conditions screen.
     */
    private fun conditions(activity: MainActivity) = (activity.shownFragment() as ConditionsFragment).binding as ConditionsBinding

    /** Starts the app, ticks the accept box and continues. */
    private fun acceptConditions(): MainActivity {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val activity = launch<MainActivity>()
        // The tick comes before continue: the button stays disabled until the box is checked.
        conditions(activity).acceptCheckBox.performClick()
        conditions(activity).continueButton.performClick()
        settle(activity)
        return activity
    }

    /** Starts the app by its launcher intent, noting each screen reached with the texts shown as it was reached. */
    private fun launchNoting(seen: MutableList<Pair<Int, List<String>>>): MainActivity {
        // Only created, so the listener is in place before start moves past the splash.
        val controller = Robolectric.buildActivity(MainActivity::class.java, intentOf(null)).create()
        // Each entry pairs the destination id with the texts on screen at the moment it became
        // current.
        controller.get().navController().addOnDestinationChangedListener { _, screen, _ ->
            seen += screen.id to shownTexts(controller.get().window.decorView)
        }
        // settle runs the queued work, so the chain of screens has ended before the test reads it.
        return controller.start().postCreate(null).resume().visible().get().also { settle(it) }
    }

    @Test
    fun firstStartGoesFromSplashAndSponsorPagesToConditions() {
        val seen = mutableListOf<Pair<Int, List<String>>>()
        val activity = launchNoting(seen)
        assertEquals(listOf(R.id.navigation_splashscreen, R.id.navigation_adscreen, R.id.navigation_conditions), seen.map { it.first })
        assertTrue(activity.shownFragment() is ConditionsFragment)
        assertEquals(
            listOf("January 3 - 17, 2025", "Please read and accept the terms and conditions to continue.",
                "I have read the terms and conditions", "I accept the terms and conditions", "Continue"),
            settle(activity),
        )
        // The button starts out disabled.
        assertFalse(conditions(activity).continueButton.isEnabled)
        conditions(activity).acceptCheckBox.performClick()
        assertTrue(conditions(activity).continueButton.isEnabled)
    }

    @Test
    fun acceptingSavesTheStepAndAgreementThenTheTutorialAndNextStartGoesHome() {
        val activity = acceptConditions()
        assertTrue(activity.shownFragment() is TutorialFragment)
        assertTrue(app.getSharedPreferences("TdfPreferences", 0).getBoolean("CONDITIONS", false))
        // The consent receipt the server got carries the confirmed terms transaction.
        assertTrue(server.consentReceipts.any { it.toString().contains("""{"Id":"terms_and_conditions","TransactionType":"CONFIRMED"}""") })
        val seen = mutableListOf<Pair<Int, List<String>>>()
        // A second launch in the same test: the stored CONDITIONS flag now sends the start home
        // instead of to the conditions.
        val next = launchNoting(seen)
        assertEquals(listOf(R.id.navigation_splashscreen, R.id.navigation_adscreen, R.id.navigation_menu_home), seen.map { it.first })
        // The splash, as it was left, showed the race dates stored by the first start.
        assertEquals(listOf("January 3 - 17, 2025"), seen[1].second)
        assertTrue(next.shownFragment() is HomeFragment)
    }

    @Test
    fun tutorialTurnsPagesAndItsLastStepOpensNotificationPreferences() {
        val activity = acceptConditions()
        val binding = (activity.shownFragment() as TutorialFragment).binding as TutorialBindingBase
        assertEquals(listOf("Skip", "Tutorial page 1", "Next"), settle(activity))
        binding.nextButton.performClick()
        settle(activity)
        // Pages count from 0, so one press of next shows the second page.
        assertEquals(1, binding.pager.currentItem)
        binding.splashText.performClick()
        settle(activity)
        assertEquals(4, binding.tabLayout.tabCount)
        binding.nextButtonView.performClick()
        settle(activity)
        assertTrue(activity.shownFragment() is PreferencesFragment)
        assertTrue(activity.shownFragment()!!.requireArguments().getBoolean("isOneWay"))
    }

    @Test
    fun conditionsLinkOpensTheWebViewWhoseBackWalksItsHistoryThenPops() {
        val activity = launch<MainActivity>()
        conditions(activity).titleView.performClick()
        settle(activity)
        val webView = activity.shownFragment()!!.requireView().findViewById<WebView>(R.id.web_view)!!
        // The loaded address is the page with three query parameters appended by the app.
        assertEquals(server.baseUrl + "pages/terms?isWebview=true&hasCookies=false&access_token=false", shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled && webView.settings.domStorageEnabled)
        // With two history entries, the first back steps one page back inside the web view. The
        // second finds no history left and pops the fragment, revealing the conditions.
        shadowOf(webView).pushEntryToHistory(server.baseUrl + "pages/terms")
        shadowOf(webView).pushEntryToHistory(server.baseUrl + "pages/other")
        activity.onBackPressedDispatcher.onBackPressed()
        settle(activity)
        assertTrue(activity.shownFragment() is WebViewFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        settle(activity)
        assertTrue(activity.shownFragment() is ConditionsFragment)
    }

    @Test
    fun webViewHandsLinksOtherThanWebPagesShownInTheAppToAnOutsideApp() {
        val activity = launch<MainActivity>()
        fun open(url: String, displayMode: Int) {
            // Navigates straight to the web view screen with its url and displayMode arguments.
            activity.navController().navigate(R.id.navigation_webview, bundleOf("url" to url, "displayMode" to displayMode))
            settle(activity)
        }
        open("mailto:team@example.org", 1)
        // A mailto link is handed to an outside app even with displayMode 1.
        assertEquals("mailto:team@example.org", shadowOf(app).nextStartedActivity.dataString)
        open(server.baseUrl + "pages/shop", 0)
        // A web page with displayMode 0 is also handed out, after the same query parameters are
        // added; both times the web view screen is left again, as the next line checks.
        assertEquals(server.baseUrl + "pages/shop?isWebview=true&hasCookies=false&access_token=false", shadowOf(app).nextStartedActivity.dataString)
        assertTrue(activity.shownFragment() is ConditionsFragment)

        open(server.baseUrl + "pages/terms", 1)
        val webView = activity.shownFragment()!!.requireView().findViewById<WebView>(R.id.web_view)!!
        val client = shadowOf(webView).webViewClient
        // A web link in the page to the race's own site is formatted and loaded by the app; one to
        // another host is declined by the formatter, so the page loads it itself.
        assertTrue(client.shouldOverrideUrlLoading(webView, request(server.baseUrl + "pages/shop")))
        assertEquals(server.baseUrl + "pages/shop?isWebview=true&hasCookies=false&access_token=false", shadowOf(webView).lastLoadedUrl)
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://other.example/pages/shop")))
        // Non-web links are handled too: tel is passed to an outside app and the web view screen
        // closes.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("tel:123")))
        settle(activity)
        assertEquals("tel:123", shadowOf(app).nextStartedActivity.dataString)
        assertTrue(activity.shownFragment() is ConditionsFragment)
    }

    /**
     * A minimal main-frame GET request with a gesture; only the url varies between calls.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
