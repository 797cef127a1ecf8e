/*
 * Shows the notification categories as a list of switches. ListAdapter diffs each submitted list
 * by key and by equality, inflates one data-bound row per item, and hands the item to the row's
 * binding as its switch model.
 */
package categories

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SwitchBinding
import app.preferences.UiCategoryPreferences
import app.ui.views.layoutInflater
import com.dralavo.dakar.R

/**
 * The notification categories, one switch each; the binding turns the switch into a
 * subscription change.
 */
class PreferencesCategoryAdapter :
    ListAdapter<UiCategoryPreferences, PreferencesCategoryAdapter.CategoryViewHolder>(CategoryDiffCallback()) {

    class CategoryViewHolder(val binding: SwitchBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Matches rows by key, so a category whose other fields change is updated in place rather than
     * removed and reinserted.
     */
    class CategoryDiffCallback : DiffUtil.ItemCallback<UiCategoryPreferences>() {
        override fun areItemsTheSame(oldItem: UiCategoryPreferences, newItem: UiCategoryPreferences) = oldItem.key == newItem.key
        override fun areContentsTheSame(oldItem: UiCategoryPreferences, newItem: UiCategoryPreferences) = oldItem == newItem
    }

    /**
     * attachToParent is false because the RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
        CategoryViewHolder(DataBindingUtil.inflate(parent.layoutInflater(), R.layout.adapter_preferences_category_item, parent, false))

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.binding.setSwitchModel(getItem(position))
        // Applies the new model at once, so a recycled row does not keep the previous category's
        // state until the next frame.
        holder.binding.executePendingBindings()
    }
}
