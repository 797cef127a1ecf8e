/*
 * Displays the news items submitted through ListAdapter, which compares each new list with the old
 * one using NewsDiffCallback. The same id means the same row, and a row is rebound only when the
 * two items are not equal.
 */
package app.editorial.adapter

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DetailItemBinding
import app.editorial.content.UiNewsItem
import app.ui.views.layoutInflater
import com.dralavo.dakar.R

/**
 * The "other news" of an article; a tap hands the tapped news id to [onItemClick].
 */
class NewsAdapter : ListAdapter<UiNewsItem, NewsAdapter.NewsViewHolder>(NewsDiffCallback()) {

    /**
     * A no-op until set. The click lambda reads this property when the tap happens, so a later
     * assignment also reaches rows that are already bound.
     */
    var onItemClick: (Int) -> Unit = {}

    class NewsViewHolder(val binding: DetailItemBinding) : RecyclerView.ViewHolder(binding.root)

    class NewsDiffCallback : DiffUtil.ItemCallback<UiNewsItem>() {
        override fun areItemsTheSame(oldItem: UiNewsItem, newItem: UiNewsItem) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: UiNewsItem, newItem: UiNewsItem) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder =
        NewsViewHolder(DataBindingUtil.inflate(parent.layoutInflater(), R.layout.adapter_other_news_item, parent, false))

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setItem(item)
        holder.binding.executePendingBindings()
        // Set again on every bind, so a recycled row reports the id of the item it shows now.
        holder.binding.root.setOnClickListener { onItemClick(item.id) }
    }
}
