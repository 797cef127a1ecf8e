/*
 * Tests whether a possibly null View is a Material Chip; null gives false.
 */
package rankings

import android.view.View
import com.google.android.material.chip.Chip

object ChipInstanceCheckAlt : (View?) -> Boolean {
    override fun invoke(view: View?): Boolean {
        val predicate = view is Chip
        return predicate
    }
}
