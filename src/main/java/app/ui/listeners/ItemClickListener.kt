package app.ui.listeners

import android.view.View
import app.ui.models.VehicleEntry

/**
 * Click on a rider row: hands the row's action, the in-app flag (false: the action opens inside
 * the app) and the row's image to [listener]. [type] is the merged listener's case number; only
 * the rider row (2) is used.
 */
class ItemClickListener(
    private val listener: (id: String, showFavorite: Boolean, imageUrl: String) -> Unit,
    private val type: Int,
    private val item: VehicleEntry,
) : View.OnClickListener {
    override fun onClick(view: View) {
        listener(item.action, false, item.imageUrl)
    }
}
