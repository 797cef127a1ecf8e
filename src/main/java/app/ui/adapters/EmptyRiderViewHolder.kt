/*
 * Holder for the empty-list placeholder row; bind ignores the item and callbacks and leaves the
 * inflated text as it is.
 */
package app.ui.adapters

import app.databinding.TextViewHolder
import app.ui.models.UiItem

class EmptyRiderViewHolder(binding: TextViewHolder) : BaseRiderViewHolder(binding.root) {
    override fun bind(item: UiItem, onClickListener: (id: String, showFavorite: Boolean, imageUrl: String) -> Unit, onFavoriteAction: (Int, Boolean) -> Unit) { }
}
