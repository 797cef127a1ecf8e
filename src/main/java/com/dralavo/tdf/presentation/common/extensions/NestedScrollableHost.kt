/*
 * A FrameLayout that wraps scrollable content inside a ViewPager2 and decides, gesture by gesture,
 * whether the pager may take the touch. When canScrollRecursively reports the content can move
 * along the pager's orientation, a down event blocks ancestor interception. Later move events then
 * either release the touch to the pager or keep it, based on the gesture's direction. touchDownX
 * and touchDownY carry the down position forward to those move events.
 */
package com.dralavo.tdf.presentation.common.extensions

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import app.ui.views.canScrollRecursively
import kotlin.math.absoluteValue

class NestedScrollableHost(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var touchDownX = 0f
    private var touchDownY = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * Walks up the parent chain on every read and is null when no ViewPager2 ancestor exists, in
     * which case no touch handling happens.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        parentViewPager?.let { viewPager ->
            val orientation = viewPager.orientation
            if (canScrollRecursively(this, orientation, -1, ev.x.toInt(), ev.y.toInt()) ||
                canScrollRecursively(this, orientation, 1, ev.x.toInt(), ev.y.toInt())) {
                when (ev.action) {
                    MotionEvent.ACTION_DOWN -> {
                        touchDownX = ev.x
                        touchDownY = ev.y
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val diffX = ev.x - touchDownX
                        val diffY = ev.y - touchDownY
                        val haveToVerticallyScroll = orientation == 0
                        val scaledDx = diffX.absoluteValue * if (haveToVerticallyScroll) 0.5f else 1f
                        val scaledDy = diffY.absoluteValue * if (haveToVerticallyScroll) 1f else 0.5f
                        if (scaledDx > touchSlop || scaledDy > touchSlop) {
                            // Example: horizontal pager (orientation 0), slop 16, dx 30, dy 20
                            // gives scaledDx 15 and scaledDy 20, so the slop is passed and the
                            // gesture counts as across the pager, and ancestors may intercept
                            // again.
                            if (haveToVerticallyScroll == (scaledDy > scaledDx)) {
                                parent.requestDisallowInterceptTouchEvent(false)
                            } else {
                                // Along the pager axis, the content keeps the gesture only if it
                                // can still scroll against the finger's delta; otherwise the pager
                                // takes over.
                                if (canScrollRecursively(this, orientation, -(if (!haveToVerticallyScroll) diffY else diffX).toInt(), ev.x.toInt(), ev.y.toInt())) {
                                    parent.requestDisallowInterceptTouchEvent(true)
                                } else {
                                    parent.requestDisallowInterceptTouchEvent(false)
                                }
                            }
                        }
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
