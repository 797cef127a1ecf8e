/*
 * Vehicle rows match by image URL and placeholders by equality. Items of different classes or of
 * other kinds never match, so they are removed and reinserted rather than updated. Contents are
 * compared with equals.
 */
package app.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import app.ui.models.EmptyUiList
import app.ui.models.UiItem
import app.ui.models.VehicleEntry

class RiderDiffCallback : DiffUtil.ItemCallback<UiItem>() {
    override fun areContentsTheSame(oldItem: UiItem, newItem: UiItem): Boolean = oldItem == newItem
    override fun areItemsTheSame(oldItem: UiItem, newItem: UiItem): Boolean = when {
        oldItem::class.java != newItem::class.java -> false
        oldItem is VehicleEntry && newItem is VehicleEntry -> oldItem.imageUrl == newItem.imageUrl
        oldItem is EmptyUiList -> oldItem == newItem
        else -> false
    }
}
