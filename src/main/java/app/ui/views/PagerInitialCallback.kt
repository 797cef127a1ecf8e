/*
 * Passes the pager's current page to the callback, only when an adapter exists and has items.
 */
package app.ui.views

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class PagerInitialCallback(private val view: View, private val pager: ViewPager2, private val callback: (Int) -> Unit) : Runnable {
    override fun run() {
        if (pager.adapter?.itemCount ?: 0 > 0) {
            callback(pager.getCurrentItem())
        }
    }
}
