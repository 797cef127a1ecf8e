/*
 * Holds the state of one ad measurement session in a single shared object: the session, its ad and
 * media event objects, the quartile reached so far, the media duration and the volume.
 * sendVolumeChange forwards the current volume through mediaEvents. endSession closes the session
 * and resets that state before the next one starts. Quartile forms a chain of playback stages,
 * each with the fraction at which it fires and an optional action run on the media events object.
 */
package ad.omsdk

import androidx.activity.c0_2
import nd.a_2
import nd.f_2
import nd.j_2
import od.b_2
import org.json.JSONObject

object OmSdkManager {

    var adSession: j_2? = null
    var adEvents: a_2? = null
    var mediaEvents: b_2? = null
    var currentQuartile: Quartile? = null
    /**
     * Defaults to 1.0. START's action throws for zero or below, and endSession puts 1.0 back.
     */
    var mediaDuration: Float = 1.0f
    var mediaStarted: Boolean = false
    /** Context of the current session; the player screen clears it with the session. */
    var adSessionContext: Any? = null
    var volume = 1f


    /**
     * Does nothing while mediaEvents is null. An exception is reported to adSession with GENERIC
     * and its message, then logged rather than rethrown.
     */
    fun sendVolumeChange() {
        try {
            mediaEvents?.let {
                it.a(volume)
                log("volumeChange " + volume.toString())
            }
        } catch (e: Exception) {
            adSession?.i1(f_2.GENERIC, e.localizedMessage)
            logError("Error with adSession : VolumeChangeEvent", e)
        }
    }

    /**
     * Resets every field except adSessionContext and volume, so those two carry over into the next
     * session.
     */
    fun endSession() {
        adSession?.apply {
            j1()
            log("Session End")
        }
        adSession = null
        adEvents = null
        mediaEvents = null
        mediaDuration = 1.0f
        mediaStarted = false
        currentQuartile = null
    }

    fun logError(message: String, e: Exception) {
        util.Logger.error(e, "OMSDK: " + "ERROR : " + message)
    }



    fun log(message: String) {
        util.Logger.debug("OMSDK: " + message)
    }



    /**
     * Constants are declared from Q3 downward so that each `previous` argument names a constant
     * that is already built. Following `previous` from INIT gives START, Q1, Q2, Q3 with rising
     * fraction; Q3 ends the chain and INIT has no action.
     */
    enum class Quartile(val fraction: Float, val previous: Quartile?, val action: ((b_2) -> Unit)?) {
        Q3(0.75f, null, { it: b_2 ->
            val session = it.a
            c0_2.m(session)
            session.e.b("thirdQuartile")
            log("thirdQuartile")
        }),
        Q2(0.5f, Q3, { it: b_2 ->
            val session = it.a
            c0_2.m(session)
            session.e.b("midpoint")
            log("midpoint")
        }),
        Q1(0.25f, Q2, { it: b_2 ->
            val session = it.a
            c0_2.m(session)
            session.e.b("firstQuartile")
            log("firstQuartile")
        }),
        START(0.00f, Q1, { it: b_2 ->
            val duration = mediaDuration
            // A duration of zero or less stops START before any event is published.
            if (duration <= 0.0) {
                throw IllegalArgumentException("Invalid Media duration")
            }
            val session = it.a
            c0_2.m(session)
            val data = JSONObject()
            // The start payload carries the duration, a fixed player volume of 1.0 and the device
            // volume.
            rd.a_2.c(data, "duration", duration)
            rd.a_2.c(data, "mediaPlayerVolume", 1.0f)
            rd.a_2.c(data, "deviceVolume", pd.g_2.a().a)
            pd.f_2.a(session.e.f(), "publishMediaEvent", arrayOf<Any>("start", data))
            log("start duration=" + "$duration")
        }),
        INIT(0f, START, null),
    }
}
