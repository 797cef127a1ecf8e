/*
 * Looks up a descendant view by id through ViewBindings, giving null if there is none.
 */
package viewutils

import android.view.View
import androidx.viewbinding.ViewBindings

object ViewLookup {
    fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)
}
