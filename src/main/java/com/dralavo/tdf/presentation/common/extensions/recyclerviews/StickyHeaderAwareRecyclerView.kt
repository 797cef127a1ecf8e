/*
 * A RecyclerView that clips its ordinary children so they do not draw over the sticky header's
 * area. The host callbacks store the header size, and updateStickyHeaderRect turns it into a clip
 * rectangle, which is rebuilt on every resize. drawChild clips only when a rectangle and a
 * StickyHeadersLinearLayoutManager both exist, and never clips the sticky header itself.
 */
package com.dralavo.tdf.presentation.common.extensions.recyclerviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.util.SizeF
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dralavo.dakar.R
import stickyheaders.StickyHeaderHost

class StickyHeaderAwareRecyclerView(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs, R.attr.recyclerViewStyle), StickyHeaderHost {

    private val stickyHeadersLinearLayoutManager: StickyHeadersLinearLayoutManager<*>?
        get() = layoutManager as? StickyHeadersLinearLayoutManager<*>

    private var stickyHeaderSize: SizeF? = null
    private var stickyHeaderRect: RectF? = null

    override fun resetStickyHeaderSize() {
        stickyHeaderSize = null
        updateStickyHeaderRect()
    }

    override fun updateStickyHeaderSize(width: Float, height: Float) {
        // Sizes reported while another layout manager is set are dropped, leaving any earlier size
        // in place.
        stickyHeadersLinearLayoutManager ?: return
        stickyHeaderSize = SizeF(width, height)
        updateStickyHeaderRect()
    }

    override fun drawChild(canvas: Canvas, child: View?, drawingTime: Long): Boolean {
        val localRect = stickyHeaderRect
        val localManager = stickyHeadersLinearLayoutManager

        if (localRect == null || localManager == null || child == localManager.stickyHeader) {
            return super.drawChild(canvas, child, drawingTime)
        }

        // Restoring in finally keeps the clip from leaking into later children even if drawing
        // throws.
        val restoreCount = canvas.save()
        canvas.clipRect(localRect)
        return try {
            super.drawChild(canvas, child, drawingTime)
        } finally {
            canvas.restoreToCount(restoreCount)
        }
    }

    private fun updateStickyHeaderRect() {
        val size = stickyHeaderSize

        stickyHeaderRect = when {
            // Example: in a vertical 1080x1920 view, a header height of 48 gives RectF(0, 48,
            // 1080, 1920); a horizontal layout uses the header width as the left edge instead.
            size != null -> when (stickyHeadersLinearLayoutManager?.orientation == HORIZONTAL) {
                true -> RectF(size.width, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
                false -> RectF(
                    0f,
                    size.height,
                    measuredWidth.toFloat(),
                    measuredHeight.toFloat()
                )
            }
            else -> null
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateStickyHeaderRect()
    }
}
