/*
 * Robolectric tests that reach into the running app: push opt-in on the application's start, page
 * and click hits of the stages screen, and a broadcast to the alarms receiver. The analytics check
 * walks from the shown fragment's common view model through private fields by reflection to the
 * hit list of the one tracker. If the field names sendAnalyticsEventUseCase and trackers no longer
 * match the classes, getDeclaredField throws.
 */
package com.dralavo.tdf

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import analytics.AbstractTracker
import app.analytics.tracker.TrackedObject
import app.analytics.tracker.h0_2
import app.analytics.tracker.x_2
import app.presentation.BindingFragment
import app.presentation.PageAnalyticsViewModel
import app.presentation.commonViewModel
import app.repository.CompositeTracker
import com.batch.android.Batch
import com.dralavo.tdf.data.receivers.AsoAlarmsReceiver
import com.dralavo.tdf.presentation.main.MainActivity
import app.domain.usecases.SendAnalyticsEventUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Push at start, the screens' analytics hits and the alarms receiver, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class PushAndAnalyticsTest : AppRun() {

    /** The hits kept by the tracker stand-in behind the screens' page analytics. */
    private fun MainActivity.hits(): List<TrackedObject> {
        // The cast fails unless the shown fragment is a BindingFragment.
        val model = (shownFragment() as BindingFragment<*>).commonViewModel
        val useCase = PageAnalyticsViewModel::class.java.getDeclaredField("sendAnalyticsEventUseCase").apply { isAccessible = true }.get(model) as SendAnalyticsEventUseCase
        val trackers = CompositeTracker::class.java.getDeclaredField("trackers").apply { isAccessible = true }.get(useCase.logger) as List<*>
        // single() fails unless the composite holds exactly one tracker.
        return (trackers.single() as AbstractTracker).xitiTracker.hits
    }

    @Test
    fun startOptsInAgainWhenNotificationsWereEnabled() {
        // Starting opted out means the opt-in checked below can only come from onCreate reading
        // the stored preference; the last line leaves Batch opted out again.
        Batch.optOut(app)
        app.getSharedPreferences("PushNotificationsConfig", 0).edit().putBoolean("NotificationsEnabled", true).commit()
        // onCreate is called a second time on the already created application, so start-up runs
        // with the preference in place.
        app.onCreate()
        assertTrue(Batch.isOptedIn)
        Batch.optOut(app)
    }

    @Test
    fun screensSendTheirPageHitsAndTheirClicksIntoTheTracker() {
        val activity = launch<MainActivity>("app://stages")
        val hits = activity.hits()
        // Depth-first from the decor view: a view is tested before its children, so the outermost
        // clickable view showing the wanted rider name wins.
        fun clickable(view: View): View? = when {
            view.hasOnClickListeners() && "L. Marin" in shownTexts(view) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { clickable(view.getChildAt(it)) }
            else -> null
        }
        // !! fails the test when no such view is on screen.
        clickable(activity.window.decorView)!!.performClick()
        settle(activity)
        val page = hits[0] as h0_2
        val click = hits[1] as x_2
        // The page hit is recorded first, at launch, and the click's hit second.
        assertEquals(listOf("home", "1"), listOf(page.e, page.d))
        assertEquals(listOf("moto", AbstractTracker.TYPE_CLICK, "1"), listOf(click.d, click.e, click.f))
    }

    @Test
    fun alarmsReceiverRunsItsCallbacksOnABroadcast() {
        // The explicit component makes the manifest's receiver the target; delivery is queued on
        // the main looper, which idle() then runs.
        app.sendBroadcast(Intent(app, AsoAlarmsReceiver::class.java).setAction("race.alarm"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("alarm race.alarm"), ShadowLog.getLogsForTag("Alarms").map { it.msg })
    }
}
