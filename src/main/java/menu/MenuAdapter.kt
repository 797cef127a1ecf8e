/*
 * Lists the menu entries through ListAdapter, which diffs each submitted list with
 * MenuDiffCallback and updates only the rows that changed. Each row binds its MenuItem, and a tap
 * on an item that has an action is forwarded to onActionClick.
 */
package menu

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContentBase
import app.menu.MenuItem
import app.ui.views.layoutInflater
import com.dralavo.dakar.R

/**
 * The menu's tiles; a tap on a tile with an action hands the action to [onActionClick].
 */
class MenuAdapter : ListAdapter<MenuItem, MenuAdapter.MenuViewHolder>(MenuDiffCallback()) {

    /**
     * Defaults to a no-op, so taps made before a handler is assigned are ignored.
     */
    var onActionClick: (String) -> Unit = {}

    class MenuViewHolder(val binding: ContentBase) : RecyclerView.ViewHolder(binding.root)

    class MenuDiffCallback : DiffUtil.ItemCallback<MenuItem>() {
        /**
         * Rows are matched by action alone; two items whose actions are both null also count as
         * the same row.
         */
        override fun areItemsTheSame(oldItem: MenuItem, newItem: MenuItem) = oldItem.action == newItem.action
        override fun areContentsTheSame(oldItem: MenuItem, newItem: MenuItem) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder =
        MenuViewHolder(DataBindingUtil.inflate(parent.layoutInflater(), R.layout.adapter_menu_item, parent, false))

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setItem(item)
        // Applies the binding immediately, so a recycled row does not briefly show the previous
        // item.
        holder.binding.executePendingBindings()
        // Reads the action at tap time from the item captured here; an item with a null action
        // does nothing.
        holder.binding.root.setOnClickListener { item.action?.let(onActionClick) }
    }
}
