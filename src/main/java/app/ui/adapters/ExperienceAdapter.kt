/*
 * Shows Experience badges, each drawn with a drawable picked from its value. ListAdapter diffs
 * each submitted list in the background with ExperienceDiffCallback. onCreateViewHolder inflates a
 * binding for each row, and onBindViewHolder sets the drawable and the selected flag on it.
 */
package app.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CounterBindingBase as AdapterExperienceItemBinding
import app.ui.views.layoutInflater
import com.dralavo.dakar.R
import rally.Experience

class ExperienceAdapter(private val showFavorite: Boolean) : ListAdapter<Experience, ExperienceViewHolder>(diffCallback) {
    override fun onBindViewHolder(holder: ExperienceViewHolder, i: Int) {
        val item = getItem(i)
        // This when has no else branch, so a new Experience value will not compile until a
        // drawable is mapped here.
        val resid = when (item) {
            Experience.LEGEND -> R.drawable.ic_exp_legend
            Experience.ROOKIE -> R.drawable.ic_exp_rookie
            Experience.ORI -> R.drawable.ic_exp_ori
        }
        holder.binding.count = resid
        // Every row gets the same selected flag, taken from the constructor.
        holder.binding.selected = showFavorite

    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ExperienceViewHolder {
        val binding = AdapterExperienceItemBinding.inflate(parent.layoutInflater(), parent, false)
        return ExperienceViewHolder(binding)
    }

    companion object {
        private val diffCallback = ExperienceDiffCallback()
    }
}
