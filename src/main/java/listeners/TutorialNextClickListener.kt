package listeners

import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.TutorialBindingBase

/** Next: turns to the following page, up to the page after [lastPageWithNext]. */
class TutorialNextClickListener(
    fragment: Fragment,
    private val lastPageWithNext: Int,
    private val binding: TutorialBindingBase,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (binding.pager.currentItem <= lastPageWithNext) binding.pager.currentItem += 1
    }
}
