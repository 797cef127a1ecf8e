/*
 * Exercises VideoPlayerActivity under Robolectric: which video id it picks from its intent, how
 * its player follows pause, resume and destroy, and how fullscreen hides the toolbar. The first
 * test takes the intent that MainActivity started after navigating to a video link. That checks
 * the link handling and the player together. The second test builds the intent by hand with both a
 * videoId extra and a link.
 */
package com.dralavo.tdf.presentation.editorialcontent

import ad.omsdk.OmSdkManager
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.view.View
import app.analytics.tracker.s0_2
import com.dralavo.dakar.R
import com.dralavo.tdf.AppRun
import com.dralavo.tdf.presentation.main.MainActivity
import events.FullscreenToggleEvent
import nd.j_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoPlayerActivityTest : AppRun() {

    @Test
    fun videoLinkOpensThePlayerOnItsVideoThatFollowsTheLifecycle() {
        val main = launch<MainActivity>()
        // The id x8abc is the last segment of the link's video path.
        main.navController().navigate(Uri.parse("app://video?link=https://www.dailymotion.com/video/x8abc"))
        val controller = Robolectric.buildActivity(VideoPlayerActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        settle(controller.get())
        val player = controller.get().playerBinding!!.webView
        assertEquals("x8abc", player.videoId)
        assertEquals(app.getString(R.string.video), s0_2.a)

        controller.pause()
        assertFalse(player.isPlaying)
        controller.resume()
        assertTrue(player.isPlaying)

        // The object built on the player is installed as the manager's ad session before destroy,
        // so the asserts can check that destroy marks it finished and empties the manager's slot.
        val session = j_2(player)
        OmSdkManager.adSession = session
        controller.pause().stop().destroy()
        assertTrue(session.finished)
        assertNull(OmSdkManager.adSession)
    }

    @Test
    fun explicitIdWinsAndFullscreenFollowsToggleOrientationAndBack() {
        val intent = Intent(app, VideoPlayerActivity::class.java)
            .putExtra("videoId", "x1").putExtra("link", "https://www.dailymotion.com/video/x2")
        val controller = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup()
        val activity = controller.get()
        settle(activity)
        // When both extras are given, the videoId extra x1 is played, not x2 from the link.
        assertEquals("x1", activity.playerBinding!!.webView.videoId)
        fun toolbarShown(): Boolean { settle(activity); return activity.binding.toolbar.visibility == View.VISIBLE }

        // The listener is invoked directly with a toggle event, which enters fullscreen without a
        // UI gesture.
        VideoPlayerActivity.FullscreenEventListener(activity).invoke(FullscreenToggleEvent())
        assertFalse(toolbarShown())
        // In fullscreen, back first leaves fullscreen and shows the toolbar again without
        // finishing; only a back outside fullscreen finishes the activity.
        activity.onBackPressed()
        assertTrue(toolbarShown())
        assertFalse(activity.isFinishing)

        // Landscape enters fullscreen and portrait leaves it, apart from the toggle.
        controller.configurationChange(Configuration(activity.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        assertFalse(toolbarShown())
        controller.configurationChange(Configuration(activity.resources.configuration).apply { orientation = Configuration.ORIENTATION_PORTRAIT })
        assertTrue(toolbarShown())
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
