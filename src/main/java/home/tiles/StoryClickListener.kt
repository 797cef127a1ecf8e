package home.tiles

import android.view.View
import app.home.tiles.HomeTile

/**
 * Opens a tile's main action: hands the action, the tile's restricted flag and its xiti tag to the
 * listener. A tile without a main action does nothing.
 */
class StoryClickListener(
    private val tile: HomeTile,
    private val itemClickListener: (url: String, isExternal: Boolean, title: String?) -> Unit
) : View.OnClickListener {

    override fun onClick(view: View) {
        val action = tile.mainAction ?: return
        itemClickListener(action, tile.isRestricted, tile.xiti)
    }
}
