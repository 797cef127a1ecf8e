package listeners

import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.TutorialBindingBase

/** Skip: jumps to the last tutorial page, [lastPage]. */
class TutorialSplashClickListener(
    fragment: Fragment,
    private val lastPage: Int,
    private val binding: TutorialBindingBase,
) : View.OnClickListener {
    override fun onClick(view: View) {
        binding.pager.currentItem = lastPage
    }
}
