/*
 * Carries the video player's launch arguments and reads them from a Bundle. All three strings are
 * optional, so an absent key or a present key holding null leaves the field null.
 */
package app.editorial

import android.os.Bundle
import androidx.navigation.NavArgs

data class VideoPlayerActivityArgs(
    val link: String? = null,
    val videoId: String? = null,
    val thumbnailUrl: String? = null
) : NavArgs {
    companion object {
        @Suppress("unused")
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoPlayerActivityArgs {
            // Setting the class loader first lets the Bundle unparcel values using this app's
            // classes.
            bundle.classLoader = VideoPlayerActivityArgs::class.java.classLoader
            return VideoPlayerActivityArgs(
                link = if (bundle.containsKey("link")) bundle.getString("link") else null,
                videoId = if (bundle.containsKey("videoId")) bundle.getString("videoId") else null,
                thumbnailUrl = if (bundle.containsKey("thumbnailUrl")) bundle.getString("thumbnailUrl") else null
            )
        }
    }
}
