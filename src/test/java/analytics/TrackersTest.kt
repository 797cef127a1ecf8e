/*
 * Checks, through a CompositeTracker built over a page tracker and a push manager, which analytics
 * hits reach the page tracker's recorded hits and which events reach Batch.
 */
package analytics

import android.app.Application
import app.analytics.tracker.h0_2
import app.analytics.tracker.x_2
import app.home.sections.SectionCallbacks
import app.push.PushManagerImpl
import app.repository.CompositeTracker
import com.batch.android.Batch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackersTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val pageTracker = PageTracker(app)
    private val hits get() = pageTracker.xitiTracker.hits

    private fun pushManager(): SectionCallbacks = PushManagerImpl(app)

    @Test
    fun pageAndClickHitsCarryNameAndLevelAndBlankOrUnmappedSendNothing() {
        val tracker = CompositeTracker(pageTracker, pushManager())
        val level = app.resources.getInteger(com.dralavo.dakar.R.integer.xiti_level_2).toString()

        // A mapped screen gives exactly one page hit, carrying the home title and the level-2
        // value read from resources.
        tracker.setListener(AnalyticsScreen.HOME)
        val page = hits.single() as h0_2
        assertEquals(app.getString(com.dralavo.dakar.R.string.home), page.e)
        assertEquals(level, page.d)

        // The click hit is expected to carry the event name, the click type and the same level;
        // the second argument is not expected in it.
        tracker.log("share", "ignored")
        val click = hits[1] as x_2
        assertEquals(listOf("share", AbstractTracker.TYPE_CLICK, level), listOf(click.d, click.e, click.f))

        // A blank event name and the tutorial screen each add nothing, so two hits remain.
        tracker.log(" ")
        tracker.setListener(AnalyticsScreen.TUTORIAL)
        assertEquals(2, hits.size)
    }

    @Test
    fun closingTheTrackerSendsTheVisitEvent() {
        CompositeTracker(pageTracker, pushManager()).close()
        assertEquals("visited_page", Batch.User.events.last())
    }
}
