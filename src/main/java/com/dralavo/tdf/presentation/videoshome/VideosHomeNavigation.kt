/*
 * Navigation directions from the videos menu to the videos content screen. A data class holds a
 * reference and a deeplink, reports the destination action id, and packs both values into a
 * Bundle. A companion factory builds it for the caller.
 */
package com.dralavo.tdf.presentation.videoshome

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dralavo.dakar.R

class VideosHomeNavigation {

    data class ActionNavigationMenuVideosToNavigationMediaVideosContent(
        val reference: String = "",
        val deeplink: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_menu_videos_to_navigation_media_videos_content

        /**
         * A new Bundle is built on each access; the "reference" key matches the key
         * VideosHomeFragment reads from its own arguments.
         */
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("reference", reference)
                bundle.putString("deeplink", deeplink)
                return bundle
            }
    }

    companion object {
        /**
         * Returns the NavDirections interface, so callers depend only on actionId and arguments.
         */
        fun actionNavigationMenuVideosToNavigationMediaVideosContent(reference: String, deeplink: String): NavDirections =
            ActionNavigationMenuVideosToNavigationMediaVideosContent(reference, deeplink)
    }
}
