/*
 * Draws a line after each RecyclerView item whose adapter position dividerFilter accepts, in
 * vertical or horizontal LinearLayoutManager lists. getItemOffsets reserves dividerSize pixels on
 * the item's trailing side, and onDraw paints the line inside that gap using the shared paint and
 * a reused Rect. Any other layout manager gets neither an offset nor a line. The colour, size and
 * inset are resolved once from the context at construction.
 */
package ui.decoration

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.views.forEachChild
import app.ui.views.toDimensionPixels
import com.dralavo.dakar.R

class DividerItemDecoration(context: Context, private val dividerFilter: (position: Int) -> Boolean) : RecyclerView.ItemDecoration() {
    @ColorRes private val dividerColorRes = R.color.alto
    private val dividerSize = toDimensionPixels(R.dimen.divider_size, 1, 0, context)
    // Resource id 0 never resolves, so the inset falls back to 0dp
    private val dividerInset = try {
        context.resources.getDimension(0)
    } catch (e: Resources.NotFoundException) {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, context.resources.displayMetrics)
    }
    private val dividerPaint = Paint().apply {
        strokeWidth = dividerSize.toFloat()
        // Falls back to black if the alto colour resource cannot be found.
        color = try {
            ContextCompat.getColor(context, dividerColorRes)
        } catch (e: Resources.NotFoundException) {
            Color.BLACK
        }
    }
    /**
     * Reused by onDraw for every child, so no Rect is allocated while drawing.
     */
    private val tempBounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        // Items that the filter rejects keep zero offsets and get no line.
        val position = parent.getChildViewHolder(view).absoluteAdapterPosition.takeIf(dividerFilter) ?: return

        when (layoutManager.orientation) {
            RecyclerView.VERTICAL -> {
                // Vertical lists reserve the divider below the item.
                outRect.bottom = dividerSize
            }
            RecyclerView.HORIZONTAL -> {
                // In a right-to-left layout items run leftwards, so the gap goes on the left and
                // the right offset is skipped.
                if (ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                    outRect.left = dividerSize
                    return
                }
                if (layoutManager.orientation == RecyclerView.HORIZONTAL) {
                    outRect.right = dividerSize
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Any other layout manager or orientation draws nothing.
        val orientation = (parent.layoutManager as? LinearLayoutManager)?.takeIf{
            it.orientation == RecyclerView.VERTICAL || it.orientation == RecyclerView.HORIZONTAL
        }?.orientation ?: return


        if (orientation == RecyclerView.VERTICAL) {

            // With clipToPadding the line stays inside the padding; otherwise it spans the full
            // width.
            val childRight = if (parent.clipToPadding) {
                (parent.width - parent.paddingRight)
            } else {
                parent.width
            }
            val childLeft = if (parent.clipToPadding) {
                parent.paddingLeft
            } else {
                0
            }
            parent.forEachChild { child: View ->
                val position = parent.getChildAdapterPosition(child).takeIf(dividerFilter) ?: return@forEachChild
                parent.getDecoratedBoundsWithMargins(child, tempBounds)
                // The decorated bounds include the offset, so this centres the stroke in the gap;
                // for example, size 2 and bounds bottom 100 give y 99. Adding translationY makes
                // the line follow item animations.
                val bottom = child.translationY + tempBounds.bottom - (dividerSize / 2)
                // The inset shortens both ends of the line equally.
                canvas.drawLine(childLeft + dividerInset, bottom, childRight - dividerInset,  bottom ,dividerPaint)
            }
        } else {

            val childTop = if (parent.clipToPadding) {
                parent.paddingTop
            } else {
                0
            }
            val childBottom = if (parent.clipToPadding) {
                (parent.height - parent.paddingBottom)
            } else {
                parent.height
            }
            parent.forEachChild { child: View ->
                val position = parent.getChildAdapterPosition(child).takeIf(dividerFilter) ?: return@forEachChild
                parent.getDecoratedBoundsWithMargins(child, tempBounds)
                // In a right-to-left layout the gap is at the bounds' left edge, so the line sits
                // half a size to the right of it.
                val right = if (ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                    child.translationX + tempBounds.left + (dividerSize / 2)
                } else {
                    child.translationX + tempBounds.right - (dividerSize / 2)
                }
                canvas.drawLine(right, childTop + dividerInset,right, childBottom - dividerInset, dividerPaint)
            }
        }
    }
}
