package adapters

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageItemBase
import app.editorial.content.UiMediaVideoContent
import app.ui.views.layoutInflater
import com.dralavo.dakar.R

/**
 * The video grid; a tap hands the tapped video to [onVideoClick], and showing the last video asks
 * [onPageChange] for the next page (pages of [PAGE_SIZE] videos, numbered from 0).
 */
class MediaVideoContentAdapter(private val onPageChange: (Int) -> Unit) :
    ListAdapter<UiMediaVideoContent, MediaVideoContentAdapter.VideoViewHolder>(VideoDiffCallback()) {

    var onVideoClick: (UiMediaVideoContent) -> Unit = {}

    private var requestedPage = 0

    class VideoViewHolder(val binding: ImageItemBase) : RecyclerView.ViewHolder(binding.root)

    class VideoDiffCallback : DiffUtil.ItemCallback<UiMediaVideoContent>() {
        override fun areItemsTheSame(oldItem: UiMediaVideoContent, newItem: UiMediaVideoContent) = oldItem.index == newItem.index
        override fun areContentsTheSame(oldItem: UiMediaVideoContent, newItem: UiMediaVideoContent) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder =
        VideoViewHolder(DataBindingUtil.inflate(parent.layoutInflater(), R.layout.adapter_media_videos_content_item, parent, false))

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setItem(item)
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener { onVideoClick(item) }
        val nextPage = itemCount / PAGE_SIZE
        if (position == itemCount - 1 && nextPage > requestedPage) {
            requestedPage = nextPage
            onPageChange(nextPage)
        }
    }

    companion object {
        /** Videos per page, as the content fetch asks for them. */
        const val PAGE_SIZE = 30
    }
}
