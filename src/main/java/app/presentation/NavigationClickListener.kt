package app.presentation

import android.content.ContextWrapper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dralavo.tdf.presentation.common.views.TdfToolbar

/**
 * Click on a toolbar part, chosen by [action]: 1 is the start image of a [TdfToolbar], which
 * takes the screen up as the navigation icon does.
 */
class NavigationClickListener(private val action: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        if (action == 1) {
            var context = (target as TdfToolbar).context
            while (context !is AppCompatActivity && context is ContextWrapper) context = context.baseContext
            (context as? AppCompatActivity)?.onSupportNavigateUp()
        }
    }
}
