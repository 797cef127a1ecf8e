/*
 * Serves a RecyclerView-based pager one data-bound page per entry of a fixed image list. The page
 * at a position binds the image at the same index, so the page count is the list size.
 */
package app.editorial

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PhotoTextBinding
import app.ui.views.layoutInflater
import com.dralavo.dakar.R
import com.dralavo.tdf.presentation.editorialcontent.models.UiMediaImageContent

/**
 * Pages of the photo viewer: one zoomable photo per image, with its legend.
 */
class PhotoPagerAdapter(private val images: List<UiMediaImageContent>) :
    RecyclerView.Adapter<PhotoPagerAdapter.PhotoViewHolder>() {

    class PhotoViewHolder(val binding: PhotoTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder =
        PhotoViewHolder(DataBindingUtil.inflate(parent.layoutInflater(), R.layout.adapter_photo_gallery, parent, false))

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val image = images[position]
        holder.binding.setTitle(image.legend)
        holder.binding.setDescription(image.imageUrl)
        /**
         * Applies the bindings at once, so a recycled page never shows the previous image's texts
         * for a frame.
         */
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = images.size
}
