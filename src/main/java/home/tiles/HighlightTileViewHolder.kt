/*
 * Binds a LiveWithPictoTile to its cell after limiting the title's line count by screen density;
 * other tiles leave the view untouched.
 */
package home.tiles

import app.databinding.LiveCellBaseBinding
import app.home.tiles.HomeTile
import app.home.tiles.LiveWithPictoTile

class HighlightTileViewHolder(
    override val binding: LiveCellBaseBinding
): BaseTileViewHolder(binding.root) {

    override fun bind(tile: HomeTile) {
        if (tile is LiveWithPictoTile) {

            val resources = binding.root.resources

            // For example, 320 dpi gives one title line and 480 dpi gives three.
            if (resources.displayMetrics.densityDpi <= 340) {
                binding.title.maxLines = 1
            } else {
                binding.title.maxLines = 3
            }
            binding.item = tile
        }
    }

    companion object
}
