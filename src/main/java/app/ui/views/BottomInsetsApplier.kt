/*
 * Adds a bottom inset to a view's bottom margin.
 */
package app.ui.views

import android.view.View
import android.view.ViewGroup
import com.dralavo.dakar.R

class BottomInsetsApplier : (View, Int) -> Unit {
    override fun invoke(view: View, bottomInset: Int) {
        val margins = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return

        // The first call keeps the original margin in a tag, so insets never stack: margin 16 with
        // inset 48 gives 64, and a later inset of 0 gives 16.
        val initialBottomMargin = (view.getTag(R.id.tag_initial_margin_bottom) as? Int) ?: margins.bottomMargin.also { view.setTag(R.id.tag_initial_margin_bottom, it) }
        margins.bottomMargin = initialBottomMargin + bottomInset
    }
}
