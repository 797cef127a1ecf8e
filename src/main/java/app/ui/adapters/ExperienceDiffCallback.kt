/*
 * Compares Experience values by identity for both checks, so the same constant is always the same,
 * unchanged row.
 */
package app.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import rally.Experience

class ExperienceDiffCallback : DiffUtil.ItemCallback<Experience>() {
    override fun areContentsTheSame(oldItem: Experience, newItem: Experience): Boolean = oldItem === newItem
    override fun areItemsTheSame(oldItem: Experience, newItem: Experience): Boolean = oldItem === newItem
}
