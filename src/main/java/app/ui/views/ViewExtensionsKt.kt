/*
 * View helpers: visit a group's children in index order, get an inflater for the view's context,
 * and flip visibility.
 */
package app.ui.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.forEachChild(action: (View) -> Unit) {
    for (index in 0 until childCount) {
        action(getChildAt(index))
    }
}

fun <T : View> T.layoutInflater(): LayoutInflater {
    return LayoutInflater.from(context)
}

/**
 * INVISIBLE also becomes VISIBLE; only VISIBLE becomes GONE.
 */
fun View.toggleVisibility() {
    visibility = when (visibility) {
        View.VISIBLE -> View.GONE
        else -> View.VISIBLE
    }
}
