// Stand-in for the Dailymotion player SDK (not the SDK's code): a plain WebView that takes the
// commands it is given (the video id of a "load", "play", "pause", "controls") and plays nothing.
package com.dailymotion.android.player.sdk

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import events.PlayerEvent

open class PlayerWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs) {

    /** Id of the video last loaded, null before any "load". */
    var videoId: String? = null
        private set

    /** Whether "play" was the last playback command. */
    var isPlaying: Boolean = false
        private set

    /** Whether the embed page load was started (by the first "load"). */
    @JvmField
    var k: Boolean = false

    /** Volume listener of the measurement set up with the first load. */
    @JvmField
    var q: Any? = null

    private var eventListener: ((PlayerEvent) -> Unit)? = null
    private var fullscreenButton = false

    fun setEventListener(listener: (PlayerEvent) -> Unit) {
        eventListener = listener
    }

    fun setFullscreenButton(visible: Boolean) {
        fullscreenButton = visible
    }

    /** Player command with its arguments; "load" takes a map holding the "video" id. */
    fun c(command: String, vararg arguments: Any?) {
        when (command) {
            "load" -> {
                videoId = (arguments.firstOrNull() as? Map<*, *>)?.get("video")?.toString()
                isPlaying = false
            }
            "play" -> isPlaying = true
            "pause" -> isPlaying = false
        }
    }
}
