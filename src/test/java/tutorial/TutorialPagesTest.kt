/*
 * Checks the tutorial pager's navigation under Robolectric with a plain Application. A bare
 * fragment hosted in a FragmentActivity backs TutorialPagesAdapter. TutorialPageChangeCallback is
 * registered on the pager, and the asserts read the buttons' visibility and the selected flag from
 * the binding after each listener's click.
 */
package tutorial

import android.app.Application
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.databinding.TutorialBindingBase
import android.view.LayoutInflater
import com.dralavo.dakar.R
import listeners.TutorialNextClickListener
import listeners.TutorialSplashClickListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TutorialPagesTest {

    @Test
    fun nextTurnsPagesSkipJumpsToTheEndAndTheLastPageOffersTheEndButton() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // commitNow attaches the fragment at once, so it already has its host when the adapter and
        // listeners are built on it.
        activity.supportFragmentManager.beginTransaction().add(fragment, "tutorial").commitNow()
        // Inflating through a Material Components theme lets the layout's Material widgets inflate
        // under the plain Application.
        val binding = TutorialBindingBase.inflate(LayoutInflater.from(ContextThemeWrapper(activity, R.style.Theme_MaterialComponents_Light)))
        binding.pager.adapter = TutorialPagesAdapter(fragment)
        binding.pager.registerOnPageChangeCallback(TutorialPageChangeCallback(binding, fragment))

        // Next from the first page moves to page 1, where the next-button container is hidden.
        TutorialNextClickListener(fragment, 2, binding).onClick(binding.nextButton)
        assertEquals(1, binding.pager.currentItem)
        assertEquals(View.GONE, binding.nextButtonView.visibility)

        // The splash click jumps straight to page 3; the binding is then marked selected and the
        // end button shows in place of next.
        TutorialSplashClickListener(fragment, 3, binding).onClick(binding.splashText)
        assertEquals(3, binding.pager.currentItem)
        assertEquals(true, binding.selected)
        assertEquals(View.VISIBLE, binding.nextButtonView.visibility)
        assertEquals(View.GONE, binding.nextButton.visibility)
    }
}
