/*
 * Base holder for a whole home section, which subclasses render in bind.
 */
package home.tiles

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.home.tiles.HomeSection

abstract class TileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(section: HomeSection)
}
