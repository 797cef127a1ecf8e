package home.tiles

import androidx.databinding.ViewDataBinding
import app.databinding.InstagramCellBase
import app.home.tiles.HomeTile
import app.home.tiles.InstagramTile

class StoryTileViewHolder(
    private val binding: InstagramCellBase
): BaseTileViewHolder(binding.root) {

    /**
     * Tiles other than InstagramTile leave the binding unchanged.
     */
    override fun bind(tile: HomeTile) {
        if (tile is InstagramTile) {
            binding.item = tile
        }
    }

    override fun getBinding(): ViewDataBinding {
        return binding
    }
}
