/*
 * Supplies the rows of a stage spinner from the items list. getView builds the collapsed view of
 * the chosen item and getDropDownView builds each row of the open list, both through createView.
 * Each call inflates a new view and ignores convertView. The collapsed view fills five child views
 * found by ID and throws NullPointerException naming any ID it cannot find, while the drop-down
 * row gets its values through a data binding.
 */
package app.stage

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.viewbinding.ViewBindings
import app.databinding.ProfileBindingBase as AdapterStageSelectionItemBinding
import app.presentation.SelectionPresentationData
import app.ui.views.layoutInflater
import com.dralavo.dakar.R

/**
 * An adapter for the spinner used for selecting a stage.
 */
class StageAdapter : BaseAdapter() {

    /**
     * Replaced as a whole from outside. Every position passed to this adapter must index into it,
     * or getItem and createView throw IndexOutOfBoundsException.
     */
    var items: List<SelectionPresentationData> = emptyList()

    override fun getCount(): Int {
        return items.count()
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    /**
     * The ID is the position itself, so it follows the row rather than the stage when the list
     * changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createView(position, parent, false)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createView(position, parent, true)
    }

    /**
     * isDropDown picks the layout: true gives a data-bound drop-down row, false the collapsed view
     * filled by hand.
     */
    private fun createView(position: Int, parent: ViewGroup, isDropDown: Boolean): View {
        val item = items[position]
        return if (isDropDown) {
            val binding = DataBindingUtil.inflate<AdapterStageSelectionItemBinding>(
                parent.layoutInflater(), R.layout.adapter_stage_selection_item, parent, false, null
            ).apply {
                viewModel = item
                // If the stage subtitle is available it is set to 'selected', otherwise to 'not selected'
                selected = !item.subtitle.isNullOrEmpty()
            }
            binding.root
        } else {
            val currentView: ConstraintLayout = parent
                .layoutInflater()
                .inflate(R.layout.adapter_stage_selected_item, parent, false) as ConstraintLayout

            // findChildViewById returns null for a missing child, which here becomes a
            // NullPointerException carrying the ID's resource name.
            val selector: ImageView = ViewBindings.findChildViewById(currentView, R.id.home_current_item_selector)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        currentView.resources.getResourceName(R.id.home_current_item_selector)
                )
            val superIcon: ImageView = ViewBindings.findChildViewById(currentView, R.id.home_current_item_super_stage_icon)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        currentView.resources.getResourceName(R.id.home_current_item_super_stage_icon)
                )
            val orderTitle: TextView = ViewBindings.findChildViewById(currentView, R.id.home_current_item_title)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        currentView.resources.getResourceName(R.id.home_current_item_title)
                )
            val topOrderTitle: TextView = ViewBindings.findChildViewById(currentView, R.id.home_current_item_top_title)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        currentView.resources.getResourceName(R.id.home_current_item_top_title)
                )
            val distance: TextView = ViewBindings.findChildViewById(currentView, R.id.home_current_item_total_length)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        currentView.resources.getResourceName(R.id.home_current_item_total_length)
                )

            superIcon.visibility = if (item.isSuperStage) View.VISIBLE else View.GONE

            val subtitle = item.subtitle
            topOrderTitle.apply {
                // Each text view is hidden when its text is null or blank. The drop-down tests the
                // subtitle with isNullOrEmpty instead, so a subtitle of " " marks the row selected
                // there but hides the top title here.
                visibility = if (!subtitle.isNullOrBlank()) View.VISIBLE else View.GONE
                text = subtitle
            }

            val title = item.title
            orderTitle.apply {
                visibility = if (!title.isNullOrBlank()) View.VISIBLE else View.GONE
                text = title
            }

            val lengthOfTheCurrentOrder = item.selectedValueDistance
            distance.apply {
                visibility = if (!lengthOfTheCurrentOrder.isNullOrBlank()) View.VISIBLE else View.GONE
                text = lengthOfTheCurrentOrder
            }
            // Shown only when the list holds more than one item: GONE for one item, VISIBLE for
            // two.
            selector.visibility = when {
                items.size > 1 -> View.VISIBLE
                else -> View.GONE
            }
            currentView
        }
    }
}
