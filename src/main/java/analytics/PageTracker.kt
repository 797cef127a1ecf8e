/*
 * Maps an AnalyticsScreen to a string resource by ordinal and sends a screen hit with that name
 * through the tracker inherited from AbstractTracker. The name is also written to the static
 * fields s0_2.a and r_2.d, and the level string to s0_2.b.
 */
package analytics

import android.content.Context
import com.dralavo.dakar.R
import e1.c_2
import app.analytics.tracker.h0_2
import app.analytics.tracker.j0_2
import app.analytics.tracker.r_2
import app.analytics.tracker.s0_2
import app.analytics.tracker.y0_2

class PageTracker(
    private val context: Context
) : AbstractTracker(context) {

    override fun setListener(page: AnalyticsScreen) {
        context.run {
            // Screens missing from this mapping are not tracked
            val pageNameRes = when (page.ordinal) {
                0 -> R.string.menu
                1 -> R.string.home
                2 -> R.string.pilotsList
                3 -> R.string.pilotDetails
                4 -> R.string.webview
                5 -> R.string.newsDetails
                6 -> R.string.newsList
                7 -> R.string.conditions
                9 -> R.string.splashscreen
                10 -> R.string.photo
                11 -> R.string.video
                12 -> R.string.ads
                14 -> R.string.live_content
                15 -> R.string.preferences
                16 -> R.string.media_stage_choice
                17 -> R.string.media_image_choice
                // Ordinals 18 and 19 share one name.
                18, 19 -> R.string.media_video_choice
                else -> null
            }

            if (pageNameRes != null) {
                val pageName = getString(pageNameRes)

                // A blank translated name also skips the hit.
                if (pageName.isNotBlank()) {
                    if (xitiTracker.f == null) {
                        xitiTracker.f = j0_2(xitiTracker)
                    }
                    val screens: c_2 = xitiTracker.f
                    val tracker = screens.b as y0_2
                    val screen = h0_2(tracker)
                    screen.e = pageName
                    s0_2.a = pageName
                    r_2.d = pageName
                    tracker.e.put(screen.a, screen)
                    // Same rule as in log: 2 gives "2", a negative level gives null, and s0_2.b
                    // receives that same value.
                    screen.d = if (level >= 0) level.toString() else null
                    s0_2.b = screen.d
                    // Sent only after name and level are set.
                    screen.b.b.a(screen)
                    util.Logger.debug("send analytics: $pageName")
                }
            }
        }
    }
}
