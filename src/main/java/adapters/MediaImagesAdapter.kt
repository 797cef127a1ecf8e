/*
 * Shows UiMediaImageContent items through a ListAdapter, which diffs each submitted list by item
 * index and full equality. Each row is bound through data binding, and its click and paging hooks
 * are set again on every bind. The only state the adapter keeps is the item count at which paging
 * was last requested, so a later list of a different size can request again.
 */
package adapters

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MediaImageItemBinding
import app.ui.views.layoutInflater
import com.dralavo.dakar.R
import com.dralavo.tdf.presentation.editorialcontent.models.UiMediaImageContent

/**
 * The photo grid; a tap hands the tapped position to [onItemClick], and showing the last photo
 * asks [onLoadMore] for more, once per list size.
 */
class MediaImagesAdapter(private val onLoadMore: () -> Unit) :
    ListAdapter<UiMediaImageContent, MediaImagesAdapter.ImageViewHolder>(ImageDiffCallback()) {

    var onItemClick: (Int) -> Unit = {}

    /**
     * -1 matches no real item count, so the first bind of the last row always fires. Example: with
     * 20 items, binding position 19 sets this to 20 and calls onLoadMore; rebinding row 19 while
     * the list is still 20 long does nothing.
     */
    private var loadMoreRequestedAt = -1

    class ImageViewHolder(val binding: MediaImageItemBinding) : RecyclerView.ViewHolder(binding.root)

    class ImageDiffCallback : DiffUtil.ItemCallback<UiMediaImageContent>() {
        /**
         * Items with the same index are treated as the same row, and full equality then decides
         * whether that row is rebound.
         */
        override fun areItemsTheSame(oldItem: UiMediaImageContent, newItem: UiMediaImageContent) = oldItem.index == newItem.index
        override fun areContentsTheSame(oldItem: UiMediaImageContent, newItem: UiMediaImageContent) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder =
        ImageViewHolder(DataBindingUtil.inflate(parent.layoutInflater(), R.layout.adapter_media_image_content_item, parent, false))

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.binding.setMediaContent(getItem(position))
        holder.binding.executePendingBindings()
        // The position is read when the click happens, not when the row is bound, so a row that
        // has moved reports its current place.
        holder.binding.root.setOnClickListener { onItemClick(holder.bindingAdapterPosition) }
        if (position == itemCount - 1 && loadMoreRequestedAt != itemCount) {
            loadMoreRequestedAt = itemCount
            onLoadMore()
        }
    }
}
