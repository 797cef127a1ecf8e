/*
 * Binds a ChronoTile as the layout's web model, then turns on JavaScript in the bound WebView's
 * settings; other tiles are ignored.
 */
package home.tiles

import app.databinding.WebViewBinding
import app.home.tiles.ChronoTile
import app.home.tiles.HomeTile

class WebTileViewHolder(
    override val binding: WebViewBinding
): BaseTileViewHolder(binding.root) {

    override fun bind(tile: HomeTile) {
        if (tile is ChronoTile) {
            binding.webModel = tile
            binding.webView.settings.javaScriptEnabled = true
        }
    }
}
