/*
 * Shows `UiNewsItem` cards, reusing the holder and diff callback of `NewsAdapter`. The tap lambda
 * reads the `listener` property only when tapped, so a listener set after binding still receives
 * taps.
 */
package app.ui.adapters

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import app.editorial.adapter.NewsAdapter
import app.editorial.content.UiNewsItem
import app.ui.views.layoutInflater
import com.dralavo.dakar.R

/** The news list cards; a tap hands the tapped news id to the listener. */
class NewsListAdapter : ListAdapter<UiNewsItem, NewsAdapter.NewsViewHolder>(NewsAdapter.NewsDiffCallback()) {

    /**
     * Defaults to a no-op, so a tap before `setListener` does nothing.
     */
    private var listener: (Int) -> Unit = {}

    fun setListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsAdapter.NewsViewHolder =
        NewsAdapter.NewsViewHolder(DataBindingUtil.inflate(parent.layoutInflater(), R.layout.adapter_news_item, parent, false))

    override fun onBindViewHolder(holder: NewsAdapter.NewsViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setItem(item)
        holder.binding.executePendingBindings()
        // Captures the item bound here, so the id reported is the bound one until the row is
        // rebound.
        holder.binding.root.setOnClickListener { listener(item.id) }
    }
}
