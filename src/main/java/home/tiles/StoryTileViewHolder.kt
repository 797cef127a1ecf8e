/*
 * Binds an InstagramTile as the item of its data-bound cell; any other HomeTile changes nothing.
 */
package home.tiles

import app.databinding.InstagramCellBase
import app.home.tiles.HomeTile
import app.home.tiles.InstagramTile

class StoryTileViewHolder(
    override val binding: InstagramCellBase
): BaseTileViewHolder(binding.root) {

    override fun bind(tile: HomeTile) {
        if (tile is InstagramTile) {
            binding.item = tile
        }
    }
}
