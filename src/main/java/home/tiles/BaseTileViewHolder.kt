/*
 * Base for home tile holders: each subclass exposes its data binding and fills it from a HomeTile
 * in bind.
 */
package home.tiles

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.home.tiles.HomeTile

abstract class BaseTileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(tile: HomeTile)

    abstract val binding: ViewDataBinding
}
