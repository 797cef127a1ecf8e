package app.live.domain

import n5.AnalyticsScreen

/**
 * Logger with the same log and listener calls as LiveLogSink, plus close().
 */
interface LiveLogger {
    fun log(msg: String, vararg args: Any?)
    fun setListener(callback: AnalyticsScreen)
    fun close()
}
