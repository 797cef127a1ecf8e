/*
 * Shows a spinner between a previous arrow and a next arrow, and reports the chosen stage position
 * to whoever sets onActionViewActionListener. The constructor inflates the layout into this view,
 * looks up the three children and wraps them in a StageSelectionBinding that every listener
 * shares. When a spinner item is chosen, ItemSelectedListener first enables or disables the arrows
 * for the list ends and then calls the callback. setAdapter must come before setSelection, which
 * does nothing while no adapter is set.
 */
package com.dralavo.tdf.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.Spinner
import android.widget.SpinnerAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.StageSelectionBinding
import app.ui.listeners.ActionClickListener
import app.ui.listeners.PasswordToggleClickListener
import com.dralavo.dakar.R

class StageSelectionView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val binding: StageSelectionBinding
    val attrs: AttributeSet? = attrs

    init {
        // The two-argument inflate attaches the layout to this view, so the buttons and spinner
        // become direct children that findChildViewById can find.
        LayoutInflater.from(getContext()).inflate(R.layout.view_stage_selection, this)

        // Every child of the inflated layout is required; the first missing one is reported by name
        val nextButton: ImageView = ViewBindings.findChildViewById<ImageView>(this, R.id.stage_selection_next_button)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.stage_selection_next_button))
        val previousButton: ImageView = ViewBindings.findChildViewById<ImageView>(this, R.id.stage_selection_previous_button)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.stage_selection_previous_button))
        val spinner: Spinner = ViewBindings.findChildViewById<Spinner>(this, R.id.stage_selection_spinner)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.stage_selection_spinner))
        // The binding holds the same view instances found above, so the listeners and setSelection
        // all act on these exact children.
        binding = StageSelectionBinding(this, nextButton, previousButton, spinner)

        val styledAttributes = context.theme.obtainStyledAttributes(attrs, R.styleable.StageSelectionView, 0, 0)

        previousButton.setOnClickListener(ActionClickListener(0, binding));
        nextButton.setOnClickListener(PasswordToggleClickListener(0, binding));
        // The listener keeps both the binding and this view so it can update the arrows and read
        // the current callback on every selection.
        spinner.onItemSelectedListener = ItemSelectedListener(binding, this)

        styledAttributes.recycle()
    }

    /**
     * Read at each selection, not captured, so the callback can be set or replaced after
     * construction; when it is null, only the arrow states change.
     */
    var onActionViewActionListener: ((position: Int) -> Unit)? = null

    fun setAdapter(adapter: SpinnerAdapter) {
        binding.spinner.adapter = adapter
    }

    /**
     * The call is skipped when there is no adapter, when the position is past the end, or when it
     * is already selected. With count 5, position 5 is ignored and position 2 is applied. Negative
     * positions are not checked here.
     */
    fun setSelection(position: Int) {
        if (binding.spinner.adapter != null && position < binding.spinner.adapter.count && position != binding.spinner.selectedItemPosition) {
            binding.spinner.setSelection(position)
        }
    }

    companion object {
        /**
         * Index of the first item; the previous arrow is enabled only for positions above it.
         */
        private const val DEFAULT_POSITION = 0
    }

    private class ItemSelectedListener(private val binding: StageSelectionBinding,
                                       private val actionView: StageSelectionView) :
            AdapterView.OnItemSelectedListener {
        override fun onItemSelected(adapterView: AdapterView<*>?,
                                    view: View?,
                                    position: Int,
                                    l: Long) {

            // With 4 items, position 3 disables next and position 0 disables previous. With a
            // single item, both arrows are disabled.
            binding.nextButton.isEnabled = position != binding.spinner.count - 1
            binding.previousButton.isEnabled = position > DEFAULT_POSITION

            actionView.onActionViewActionListener?.invoke(position)
        }

        /**
         * Left empty, so the arrows keep whatever state the last selection gave them.
         */
        override fun onNothingSelected(parent: AdapterView<*>?) {

        }

    }
}
