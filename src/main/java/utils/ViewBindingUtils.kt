package utils

import android.net.Uri
import android.view.View
import androidx.viewbinding.ViewBindings

object ViewBindingUtils {
    fun <T : View> findChildViewById(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)

    /** Whether [uri] is a web page address (http or https). */
    fun isWeb(uri: Uri): Boolean = uri.scheme == "http" || uri.scheme == "https"
}
