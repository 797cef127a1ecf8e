/*
 * A logger that takes a message with varargs, an AnalyticsScreen callback, and a close step.
 */
package app.live.domain

import analytics.AnalyticsScreen

interface LiveLogger {
    fun log(msg: String, vararg args: Any?)
    fun setListener(callback: AnalyticsScreen)
    fun close()
}
