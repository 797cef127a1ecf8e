/*
 * Tests whether a non-null View is a Material Chip.
 */
package rankings

import android.view.View
import com.google.android.material.chip.Chip

object ChipInstanceCheck : (View) -> Boolean {
    override fun invoke(view: View): Boolean {
        val predicate = view is Chip
        return predicate
    }
}
