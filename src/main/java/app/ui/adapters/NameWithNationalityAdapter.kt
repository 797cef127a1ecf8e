/*
 * Lists NameWithNationality entries; RiderViewHolder uses it for each row's competitors. Each row
 * inflates its own binding, and binding assigns the whole item to the layout's item variable, so
 * the layout's expressions decide what is shown. Diffing uses NameWithNationalityDiffCallback.
 */
package app.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextPairBaseBinding as AdapterNameWithNationalityItemBinding
import app.ui.models.NameWithNationality
import app.ui.views.layoutInflater

class NameWithNationalityAdapter : ListAdapter<NameWithNationality, NameWithNationalityViewHolder>(diffCallback) {
    override fun onBindViewHolder(holder: NameWithNationalityViewHolder, i: Int) {
        holder.binding.item = getItem(i)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): NameWithNationalityViewHolder {
        val binding = AdapterNameWithNationalityItemBinding.inflate(parent.layoutInflater(), parent, false)
        return NameWithNationalityViewHolder(binding)
    }

    companion object {
        private val diffCallback = NameWithNationalityDiffCallback()
    }
}
