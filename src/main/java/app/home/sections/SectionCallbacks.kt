package app.home.sections

import app.home.tiles.HomeTile
import app.push.TopicFlow

/**
 * Operations a section view exposes; setTileEnabled picks a tile by its index.
 */
interface SectionCallbacks {
    fun isEnabled(): Boolean
    fun show()
    fun hide()
    fun setTiles(tiles: List<HomeTile>)
    fun clear()
    fun setTileEnabled(index: Int, isEnabled: Boolean)
    val tracker: TopicFlow
    fun bindSection(section: SectionContent, isVisible: Boolean)
}
