/*
 * Passes each log tag and screen change to a one-element list of sinks holding the given tracker,
 * while close calls show on the SectionCallbacks instead.
 */
package app.repository

import analytics.AbstractTracker
import analytics.AnalyticsScreen
import app.home.sections.SectionCallbacks
import app.live.domain.LiveLogSink
import app.live.domain.LiveLogger

class CompositeTracker(xitiTracker: AbstractTracker, private val pushManager: SectionCallbacks) : LiveLogger {

    private val trackers: List<LiveLogSink> = listOf(xitiTracker)

    override fun log(tag: String, vararg arguments: Any?) {
        for (tracker in trackers) {
            tracker.log(tag)
        }
    }

    override fun setListener(page: AnalyticsScreen) {
        for (tracker in trackers) {
            tracker.setListener(page)
        }
    }

    override fun close() {
        pushManager.show()
    }

}
