/*
 * Reports the page that fills most of the screen while dragging. The callback fires whenever the
 * offset crosses half a page, and again on ViewPager2's own selection, so a page can be reported
 * twice.
 */
package app.ui.views

import androidx.viewpager2.widget.ViewPager2

class PageSelectionListener(private val onPageSelected: (Int) -> Unit) : ViewPager2.OnPageChangeCallback() {
    private var lastOffset: Float = 0f
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // From position 2, an offset going from 0.4 to 0.6 reports 3, and going back to 0.4
        // reports 2.
        if (lastOffset < 0.5f && positionOffset >= 0.5f) {
            onPageSelected(position + 1)
        } else if (lastOffset > 0.5f && positionOffset <= 0.5f) {
            onPageSelected(position)
        }
        lastOffset = positionOffset
    }

    override fun onPageSelected(position: Int) {
        onPageSelected.invoke(position)
    }
}
