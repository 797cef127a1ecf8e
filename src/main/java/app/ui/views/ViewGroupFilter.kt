/*
 * Predicate true only for ViewGroups; canScrollRecursively filters children with it.
 */
package app.ui.views

import android.view.View
import android.view.ViewGroup

class ViewGroupFilter : (View) -> Boolean {
    override fun invoke(it: View): Boolean {
        return it is ViewGroup
    }

}
