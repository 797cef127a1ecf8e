/*
 * Holds the web view screen's navigation arguments and rebuilds them from a Bundle, using a
 * default for each key the bundle lacks.
 */
package webview

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the web view screen. A displayMode of 0 opens the page outside the app.
 */
data class HomeFragmentArgs(
    val url: String? = null,
    val title: String? = null,
    val displayMode: Int = 0,
    val isPreviewEnabled: Boolean = false,
    val isActionEnabled: Boolean = false,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            bundle.classLoader = HomeFragmentArgs::class.java.classLoader
            // Each key is read only if present, else the constructor default applies: a bundle
            // holding just displayMode 1 yields a null url and title, mode 1 and both flags false.
            return HomeFragmentArgs(
                if (bundle.containsKey("url")) bundle.getString("url") else null,
                if (bundle.containsKey("title")) bundle.getString("title") else null,
                if (bundle.containsKey("displayMode")) bundle.getInt("displayMode") else 0,
                if (bundle.containsKey("isPreviewEnabled")) bundle.getBoolean("isPreviewEnabled") else false,
                if (bundle.containsKey("isActionEnabled")) bundle.getBoolean("isActionEnabled") else false,
            )
        }
    }
}
