package home.tiles

import androidx.databinding.ViewDataBinding
import app.databinding.WebViewBinding
import app.home.tiles.ChronoTile
import app.home.tiles.HomeTile

class WebTileViewHolder(
    private val binding: WebViewBinding
): BaseTileViewHolder(binding.root) {

    /**
     * Only ChronoTile is bound. JavaScript is switched on each time one is bound.
     */
    override fun bind(tile: HomeTile) {
        if (tile is ChronoTile) {
            binding.webModel = tile
            binding.webView.settings.javaScriptEnabled = true
        }
    }

    override fun getBinding(): ViewDataBinding {
        return binding
    }
}
