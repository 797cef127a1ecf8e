/*
 * Builds the news detail screen's arguments from a Bundle, where newsId is required and stage is
 * optional.
 */
package app.editorial

import android.os.Bundle
import androidx.navigation.NavArgs

data class NewsDetailFragmentArgs(
    val newsId: Int,
    val stage: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewsDetailFragmentArgs {
            bundle.setClassLoader(NewsDetailFragmentArgs::class.java.classLoader)
            // Without newsId this throws IllegalArgumentException; stage is null when its key is
            // absent.
            if (!bundle.containsKey("newsId")) {
                throw IllegalArgumentException("Required argument \"newsId\" is missing and does not have an android:defaultValue")
            } else {
                return NewsDetailFragmentArgs(bundle.getInt("newsId"), if (bundle.containsKey("stage")) bundle.getString("stage") else null)
            }
        }
    }
}
