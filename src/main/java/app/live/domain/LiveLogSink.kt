/*
 * A logging target that takes a tag with varargs and a separately set AnalyticsScreen listener.
 */
package app.live.domain

import analytics.AnalyticsScreen

interface LiveLogSink {
    fun log(tag: String, vararg args: Any?)
    fun setListener(listener: AnalyticsScreen)
}
