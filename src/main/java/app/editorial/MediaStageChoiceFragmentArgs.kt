/*
 * Holds the stage-choice screen's navigation arguments and reads them from a Bundle; both are
 * optional, so an absent listValue becomes "photos" and an absent category an empty string.
 */
package app.editorial

import android.os.Bundle
import androidx.navigation.NavArgs

data class MediaStageChoiceFragmentArgs(
    val listValue: String = "photos",
    val category: String = ""
) : NavArgs {
    companion object {
        @Suppress("unused")
        @JvmStatic
        fun fromBundle(bundle: Bundle): MediaStageChoiceFragmentArgs {
            bundle.classLoader = MediaStageChoiceFragmentArgs::class.java.classLoader
            return MediaStageChoiceFragmentArgs(
                listValue = if (bundle.containsKey("listValue")) {
                    // A key that is present but maps to null throws rather than falling back to
                    // the default.
                    bundle.getString("listValue")
                        ?: throw IllegalArgumentException("Argument \"listValue\" is marked as non-null but was passed a null value.")
                } else {
                    "photos"
                },
                category = if (bundle.containsKey("category")) {
                    bundle.getString("category")
                        ?: throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                }
            )
        }
    }
}
