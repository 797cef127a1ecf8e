/*
 * Reads the reference and deeplink navigation arguments from a Bundle into a data class whose
 * fields default to empty strings.
 */
package app.editorial

import android.os.Bundle
import androidx.navigation.NavArgs

data class MediaVideosContentFragmentArgs(
    val reference: String = "",
    val deeplink: String = ""
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MediaVideosContentFragmentArgs {
            // Sets this class's class loader on the bundle before any value is read from it.
            bundle.setClassLoader(MediaVideosContentFragmentArgs::class.java.classLoader)
            val reference: String
            // An absent key yields an empty string, but a key that is present with a null value
            // throws IllegalArgumentException.
            if (bundle.containsKey("reference")) {
                reference = bundle.getString("reference")
                    ?: throw IllegalArgumentException("Argument \"reference\" is marked as non-null but was passed a null value.")
            } else {
                reference = ""
            }

            val deeplink: String
            if (bundle.containsKey("deeplink")) {
                deeplink = bundle.getString("deeplink")
                    ?: throw IllegalArgumentException("Argument \"deeplink\" is marked as non-null but was passed a null value.")
            } else {
                deeplink = ""
            }

            return MediaVideosContentFragmentArgs(reference, deeplink)
        }
    }
}
