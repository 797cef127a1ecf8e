/*
 * Reads the live screen's navigation arguments from a Bundle key by key, falling back to -1 for
 * stageNumber and to null for each string whose key is absent.
 */
package app.live.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class LiveFragmentArgs(
    val tabType: String? = null,
    val stageNumber: Int = -1,
    val stageReference: String? = null,
    val categorySelected: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LiveFragmentArgs {
            // This is set before any read because Bundle uses this loader to unparcel custom
            // classes.
            bundle.setClassLoader(LiveFragmentArgs::class.java.classLoader)
            return LiveFragmentArgs(
                stageNumber = if (bundle.containsKey("stageNumber")) {
                    // The containsKey check matters here, because getInt alone yields 0 for a
                    // missing key instead of the -1 default.
                    bundle.getInt("stageNumber")
                } else {
                    -1
                },
                tabType = if (bundle.containsKey("tabType")) {
                    bundle.getString("tabType")
                } else {
                    null
                },
                stageReference = if (bundle.containsKey("stageReference")) {
                    bundle.getString("stageReference")
                } else {
                    null
                },
                categorySelected = if (bundle.containsKey("categorySelected")) {
                    bundle.getString("categorySelected")
                } else {
                    null
                }
            )
        }
    }
}
