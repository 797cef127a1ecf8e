package app.ui.views

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

/**
 * Check whether the provided view, or one of its nested view groups containing the X,Y coordinates, can scroll along the given axis
 *
 * @param view the view to check
 * @param axis 0 for horizontal, 1 for vertical
 * @param direction either : -1 for START/TOP, +1 for END/BOTTOM
 * @param x X coordinate on screen
 * @param y Y coordinate on screen
 * @return true if one of them can scroll in the given direction; false otherwise
 */
fun canScrollRecursively(view: View?, axis: Int, direction: Int, x: Int, y: Int): Boolean {
    var view = view

    if (view == null) return false
    // && binds tighter than ||, so each axis is checked only with its own direction. An axis other
    // than 0 or 1 never matches.
    if (axis == 0 && view.canScrollHorizontally(direction) || axis == 1 && view.canScrollVertically(direction)) {
        return true
    }

    // A plain view has no children to search.
    if (view !is ViewGroup) return false

    val vg = view
    // Only direct children that are ViewGroups are examined.
    vg.children
            .filter(ViewGroupFilter())
            .forEach { childView ->
                when {
                    axis == 0 && childView.canScrollHorizontally(direction) -> return true
                    axis == 1 && childView.canScrollVertically(direction) -> return true
                }

                // Grandchildren are scanned last to first, so the topmost in drawing order wins.
                // The first ViewGroup whose visible screen rect contains x,y is picked.
                val topLogicalChildView = if (childView is ViewGroup) {
                    (childView.childCount - 1 downTo 0)
                            .map { childView.getChildAt(it) }
                            .filterIsInstance<ViewGroup>()
                            .filter { childViewGroup ->
                                val rect = Rect()
                                childViewGroup.getGlobalVisibleRect(rect)
                                val rect2 = Rect()
                                childViewGroup.getGlobalVisibleRect(rect2)
                                rect2.contains(x, y)
                            }
                            .firstOrNull()
                } else null

                if (topLogicalChildView != null) {
                    // Recursion descends only into that one grandchild, not into its siblings.
                    if (canScrollRecursively(topLogicalChildView, axis, direction, x, y)) {
                        return true
                    }
                }
            }
    return false
}
