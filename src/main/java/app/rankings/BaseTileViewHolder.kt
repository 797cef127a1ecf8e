package app.rankings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import rankings.RankingsItem

/**
 * A holder of one rankings row: [bind] fills it, [setFavorite] only refreshes its star.
 */
abstract class BaseTileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(
        item: RankingsItem,
        itemClickListener: (String, Boolean, String) -> Unit,
        onFavoriteAction: (Int, Boolean) -> Unit
    )

    abstract fun setFavorite(isFavorite: Boolean)
}
