/*
 * Builds an analytics tracker from a fixed settings map, the device's secure Android ID and a site
 * id read from resources, then registers one JSON description of the device with it during
 * construction. After that, log turns each non-blank tag into a click-type hit that carries the
 * configured level. Subclasses share level and xitiTracker, and PageTracker uses both to send
 * screen hits through the same tracker.
 */
package analytics

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.dralavo.dakar.R
import e1.c_2
import app.analytics.tracker.t_2
import app.analytics.tracker.u_2
import app.analytics.tracker.x_2
import app.analytics.tracker.y0_2
import app.analytics.tracker.y_2
import org.json.JSONObject
import app.live.domain.LiveLogSink

@SuppressLint("HardwareIds")
abstract class AbstractTracker(
    context: Context
) : LiveLogSink {

    companion object {
        const val TYPE_CLICK: Int = 1
    }

    /**
     * Read from an integer resource; a negative value makes every hit go out with a null level
     * string, here and in PageTracker.
     */
    internal val level: Int = context.resources.getInteger(R.integer.xiti_level_2)

    internal val xitiTracker: y0_2

    init {
        val identifier = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // Passed to the y0_2 constructor; the same Android ID is also placed in the device JSON
        // below.
        val xtEnv = hashMapOf<String, Any?>(
            "log" to "logc17",
            "logSSL" to "logs4",
            "site" to context.getString(R.string.xiti_site_id),
            "identifier" to identifier,
            "domain" to "xiti.com",
            "pixelPath" to "/hit.xiti",
            "secure" to false,
            "plugins" to "tvtracking",
            "enableCrashDetection" to true,
            "storage" to "required",
            "hashUserId" to false,
            "persistIdentifiedVisitor" to true,
            "campaignLifetime" to 30,
            "campaignLastPersistence" to false,
            "sessionBackgroundDuration" to 60
        )
        xitiTracker = y0_2(context, xtEnv)

        // Device description sent once as a custom object
        if (xitiTracker.i == null) {
            // Created only when absent, so an existing i is reused.
            xitiTracker.i = u_2(xitiTracker)
        }
        val customObjects: c_2 = xitiTracker.i
        val deviceInfo = JSONObject(
            mapOf(
                "os_version" to "Android SDK: ${Build.VERSION.SDK_INT} (${Build.VERSION.RELEASE})",
                "device_model" to Build.MODEL,
                "device_constructor" to Build.MANUFACTURER,
                "uuid" to identifier
            )
        ).toString()
        // The t_2 is put in e under its own a key before any hit is sent.
        val tracker = customObjects.b as y0_2
        val customObject = t_2(tracker)
        customObject.d = deviceInfo
        tracker.e.put(customObject.a, customObject)
    }

    override fun log(tag: String, vararg params: Any?) {
        // Blank tags send nothing and log nothing.
        if (tag.isNotBlank()) {
            if (xitiTracker.g == null) {
                xitiTracker.g = y_2(xitiTracker)
            }
            val gestures: c_2 = xitiTracker.g
            val tracker = gestures.b as y0_2
            val gesture = x_2(tracker)
            gesture.d = tag
            tracker.e.put(gesture.a, gesture)
            // A level of 2 gives "2"; a level of -1 gives null.
            gesture.f = if (level >= 0) level.toString() else null
            gesture.e = TYPE_CLICK
            // Dispatch comes last, after d, e and f are set and the gesture is in e.
            gesture.b.b.a(gesture)
            util.Logger.debug("click analytics: $tag")
        }
    }
}
