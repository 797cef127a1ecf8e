/*
 * Binds a CardTile to its data-bound layout; any other HomeTile leaves the view unchanged.
 */
package home.tiles

import app.databinding.ItemBase
import app.home.tiles.CardTile
import app.home.tiles.HomeTile

class CardTileViewHolder(
    override val binding: ItemBase
): BaseTileViewHolder(binding.root) {

    override fun bind(tile: HomeTile) {
        if (tile is CardTile) {
            binding.setItem(tile)
        }
    }
}
