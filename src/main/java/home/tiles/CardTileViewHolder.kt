package home.tiles

import androidx.databinding.ViewDataBinding
import app.databinding.ItemBase
import app.home.tiles.CardTile
import app.home.tiles.HomeTile

class CardTileViewHolder(
    private val binding: ItemBase
): BaseTileViewHolder(binding.root) {

    /**
     * Tiles of any other type leave the binding as it was.
     */
    override fun bind(tile: HomeTile) {
        if (tile is CardTile) {
            binding.setItem(tile)
        }
    }

    override fun getBinding(): ViewDataBinding {
        return binding
    }
}
