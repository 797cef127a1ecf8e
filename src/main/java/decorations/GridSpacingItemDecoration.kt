/*
 * Sets the offsets of each grid cell so that the margin_normal spacing is shared evenly between
 * the columns. getItemOffsets finds the cell's column from its adapter position, splits the
 * spacing between the cell's start and end sides, adds top or bottom spacing by row, and then
 * swaps the two sides for right-to-left layouts.
 */
package decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dralavo.dakar.R

/**
 * Even spacing (R.dimen.margin_normal) between the cells of a grid of [spanCount] columns; with
 * [includeEdge] the outer edges get the same spacing. [isRtl] mirrors the columns.
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val includeEdge: Boolean,
    private val isRtl: Boolean,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spacing = parent.resources.getDimensionPixelSize(R.dimen.margin_normal)
        val position = parent.getChildAdapterPosition(view)
        // A view that has no adapter position yet keeps whatever offsets outRect already holds.
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        val start: Int
        val end: Int
        if (includeEdge) {
            // For example, with spacing 30 and three columns, columns 0, 1 and 2 get start 30, 20,
            // 10 and end 10, 20, 30, so every gap between neighbours adds up to 30.
            start = spacing - column * spacing / spanCount
            end = (column + 1) * spacing / spanCount
            if (position < spanCount) outRect.top = spacing
            outRect.bottom = spacing
        } else {
            start = column * spacing / spanCount
            // With the same numbers, the starts are 0, 10, 20 and the ends are 20, 10, 0, so the
            // outer edges get nothing.
            end = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) outRect.top = spacing
        }
        outRect.left = if (isRtl) end else start
        outRect.right = if (isRtl) start else end
    }
}
