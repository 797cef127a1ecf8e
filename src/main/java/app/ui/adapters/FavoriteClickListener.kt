package app.ui.adapters

import android.view.View
import app.ui.models.VehicleEntry

/**
 * Click on a rider row's star: asks [onFavoriteAction] to flip the favourite state of the rider
 * whose bib is the row's count.
 */
class FavoriteClickListener(
    private val onFavoriteAction: (Int, Boolean) -> Unit,
    private val item: VehicleEntry,
) : View.OnClickListener {
    override fun onClick(view: View) {
        onFavoriteAction(item.count, !item.favorite)
    }
}
