package util

import android.util.Log

/**
 * The app's logger: every message goes to android.util.Log under one tag.
 */
object Logger {
    private const val TAG = "Logger"

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun warn(message: String) {
        Log.w(TAG, message)
    }

    fun error(message: String?) {
        Log.e(TAG, message.toString())
    }

    fun error(t: Throwable, message: String) {
        Log.e(TAG, message, t)
    }
}
