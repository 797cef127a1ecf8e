package tutorial

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.databinding.TutorialBindingBase

/**
 * On the last page the skip text is greyed out and the next text gives way to the button that
 * ends the tutorial.
 */
class TutorialPageChangeCallback(
    private val binding: TutorialBindingBase,
    fragment: Fragment,
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val isLast = position == (binding.pager.adapter?.itemCount ?: 0) - 1
        binding.setSelected(isLast)
        binding.nextButton.visibility = if (isLast) View.GONE else View.VISIBLE
        binding.nextButtonView.visibility = if (isLast) View.VISIBLE else View.GONE
    }
}
