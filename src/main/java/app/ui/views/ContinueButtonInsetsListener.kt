package app.ui.views

import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat

/**
 * Keeps [button] above the system navigation bar: its bottom margin grows by the bar's height.
 */
class ContinueButtonInsetsListener(private val button: View) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val bottomInset = WindowInsetsCompat.toWindowInsetsCompat(insets, view)
            .getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        BottomInsetsApplier().invoke(button, bottomInset)
        button.requestLayout()
        return insets
    }
}
