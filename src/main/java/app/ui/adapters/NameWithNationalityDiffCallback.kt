/*
 * Two entries are the same row when name and nationality match. They count as unchanged only when
 * equals holds, so any other difference rebinds that row in place.
 */
package app.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import app.ui.models.NameWithNationality

class NameWithNationalityDiffCallback : DiffUtil.ItemCallback<NameWithNationality>() {
    override fun areContentsTheSame(oldItem: NameWithNationality, newItem: NameWithNationality): Boolean = oldItem == newItem
    override fun areItemsTheSame(oldItem: NameWithNationality, newItem: NameWithNationality): Boolean {
        return oldItem.name == newItem.name && oldItem.nationality == newItem.nationality
    }
}
