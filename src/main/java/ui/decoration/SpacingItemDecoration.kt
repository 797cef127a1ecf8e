/*
 * Adds even spacing around every item of a LinearLayoutManager list. The size is read from
 * margin_normal through the parent's resources the first time an offset is requested.
 */
package ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralavo.dakar.R

class SpacingItemDecoration : RecyclerView.ItemDecoration() {

    @DimenRes private val spacingRes = R.dimen.margin_normal
    private var spacing: Int = 0


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        parent.getChildViewHolder(view).absoluteAdapterPosition
        // Zero means not yet loaded, so a dimension that resolves to 0 is read again on every
        // call.
        if (spacing == 0) {
            spacing = parent.resources.getDimensionPixelSize(spacingRes)
        }
        when (layoutManager.orientation) {
            // Items get full spacing on the sides and half above and below, so two neighbours
            // together make one full spacing; for example, 16 gives 8 + 8.
            RecyclerView.VERTICAL -> outRect.set(spacing, spacing/2,spacing, spacing/2)
            RecyclerView.HORIZONTAL -> outRect.set(spacing/2,spacing,spacing/2, spacing)
            else -> Unit
        }
    }
}
