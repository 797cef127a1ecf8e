/*
 * Sealed base for rider rows, so RiderAdapter can cast any holder it creates and call bind with
 * the item and both callbacks.
 */
package app.ui.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.models.UiItem

sealed class BaseRiderViewHolder protected constructor(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: UiItem, onClickListener: (id: String, showFavorite: Boolean, imageUrl: String) -> Unit, onFavoriteAction: (Int, Boolean) -> Unit)

    companion object {
    }
}
