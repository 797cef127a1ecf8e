/*
 * Shows the rider list, with vehicle rows and an empty-list placeholder in one adapter.
 * getItemViewType picks a type for each item, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder passes the item and both callbacks to bind. Diffing uses RiderDiffCallback.
 */
package app.ui.adapters

import android.widget.TextView
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PilotsListBinding as AdapterRiderItemBinding
import app.databinding.TextViewHolder
import app.ui.models.EmptyUiList
import app.ui.models.UiItem
import app.ui.views.layoutInflater
import com.dralavo.dakar.R

class RiderAdapter(
    private val onClick: (id: String, showFavorite: Boolean, imageUrl: String) -> Unit,
    private val onFavoriteAction: (Int, Boolean) -> Unit,
) : ListAdapter<UiItem, RecyclerView.ViewHolder>(diffCallback) {
    override fun getItemViewType(i: Int): Int {
        return when {
            // EmptyUiList gets type 1. Every other item gets type 0 and a RiderViewHolder, even
            // one that is not a VehicleEntry.
            i < 0 -> -1
            getItem(i) is EmptyUiList -> 1
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // Holders from onCreateViewHolder all extend BaseRiderViewHolder, so this cast holds.
        holder as BaseRiderViewHolder
        holder.bind(getItem(i), onClick, onFavoriteAction)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder = when (i) {
        RiderViewHolder.viewType -> {
            val binding = AdapterRiderItemBinding.inflate(parent.layoutInflater(), parent, false)
            RiderViewHolder(binding)
        }
        1 -> {
            val view = parent.layoutInflater().inflate(R.layout.adapter_rider_empty, parent, false)
                    ?: throw NullPointerException("rootView")
            val binding = TextViewHolder(view as TextView)
            EmptyRiderViewHolder(binding)
        }
        else -> throw IllegalStateException()
    }

    companion object {
        private val diffCallback = RiderDiffCallback()
    }
}
