/*
 * Holds the navigation arguments for the media images screen and rebuilds them from a Bundle. It
 * fails fast when the required reference is absent or null, and lets stageName fall back to an
 * empty string.
 */
package app.editorial

import android.os.Bundle
import androidx.navigation.NavArgs

data class MediaImagesContentFragmentArgs(
    val reference: String,
    val stageName: String = ""
) : NavArgs {
    companion object {
        @Suppress("unused")
        @JvmStatic
        fun fromBundle(bundle: Bundle): MediaImagesContentFragmentArgs {
            bundle.classLoader = MediaImagesContentFragmentArgs::class.java.classLoader
            return MediaImagesContentFragmentArgs(
                reference = if (bundle.containsKey("reference")) {
                    bundle.getString("reference")
                        ?: throw IllegalArgumentException("Argument \"reference\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"reference\" is missing and does not have an android:defaultValue")
                },
                stageName = if (bundle.containsKey("stageName")) {
                    // A key that is present but holds null throws instead of taking the default,
                    // so only an absent key yields the empty stageName.
                    bundle.getString("stageName")
                        ?: throw IllegalArgumentException("Argument \"stageName\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                }
            )
        }
    }
}
