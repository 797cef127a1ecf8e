package home.tiles

import android.view.View
import app.home.tiles.DataHomeSection

/** The "more" title of a section: opens the section's deeplink, when it has one. */
class TitleClickListener(
    private val holder: StickyListViewHolder,
    private val section: DataHomeSection
) : View.OnClickListener {

    override fun onClick(view: View) {
        val deeplink = section.deeplink ?: return
        holder.titleClickListener?.invoke(deeplink)
    }
}
