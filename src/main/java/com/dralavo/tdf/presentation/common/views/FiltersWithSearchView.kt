/*
 * A horizontal scrolling strip holding a chip group of competitor categories and a search field,
 * both inflated from FiltersSearchBaseBinding. Flags read once from layout attributes decide
 * whether an "all" chip is added, whether the first chip starts checked, and whether search hides
 * behind an icon. The setters rebuild chips and forward checked categories and submitted queries.
 * binding exists only outside edit mode, so the setters must not run in a layout preview.
 */
package com.dralavo.tdf.presentation.common.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import androidx.appcompat.widget.SearchView
import com.dralavo.dakar.R
import com.google.android.material.chip.Chip
import app.databinding.FiltersSearchBaseBinding
import app.ui.models.CompetitorCategory

/** The view is a [HorizontalScrollView] filters and search builder. */
class FiltersWithSearchView(
    context: Context,
    val attrs: AttributeSet?
) : HorizontalScrollView(context, attrs) {

    companion object {
        /**
         * Index where the "all" category is inserted, and the chip pre-checked under single
         * selection.
         */
        private const val INITIAL_INDEX = 0
    }

    val withFavorites: Boolean
    private val withAllCategory: Boolean
    private val singleSelection: Boolean
    val withSearch: Boolean
    val oneFilterMandatory: Boolean

    lateinit var binding: FiltersSearchBaseBinding

    /**
     * Last category passed to the category listener, used to skip repeats; setCategories does not
     * reset it.
     */
    var currentCategory: CompetitorCategory? = null

    init {

        val a = context.obtainStyledAttributes(attrs, R.styleable.FiltersWithSearchView)

        // Each attribute with its default.
        withFavorites = a.getBoolean(R.styleable.FiltersWithSearchView_withFavorites, true)
        withAllCategory = a.getBoolean(R.styleable.FiltersWithSearchView_withAllCategory, false)
        singleSelection = a.getBoolean(R.styleable.FiltersWithSearchView_isSingleSelection, false)
        withSearch = a.getBoolean(R.styleable.FiltersWithSearchView_withSearch, true)
        oneFilterMandatory = a.getBoolean(R.styleable.FiltersWithSearchView_oneFilterMandatory, false)
        val hideSearch: Boolean = a.getBoolean(R.styleable.FiltersWithSearchView_hideSearch, false)

        if (!isInEditMode) {
            // attachToParent is true, so the inflated layout becomes this scroll view's child.
            binding = FiltersSearchBaseBinding.inflate(LayoutInflater.from(context), this, true)
            binding.filters = this
            binding.filtersSearchSearchField.queryHint = a.getString(R.styleable.FiltersWithSearchView_searchHint)

            // With hideSearch the field starts gone, the search icon reveals it already expanded,
            // and losing focus hides it again.
            if (hideSearch) {
                binding.filtersSearchSearchField.visibility = View.GONE
                binding.filtersSearchSearchField.setOnQueryTextFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) {
                        binding.filtersSearchSearchField.visibility = View.GONE
                    }
                }
                binding.searchIcon.setOnClickListener {
                    binding.filtersSearchSearchField.visibility = View.VISIBLE
                    binding.filtersSearchSearchField.isIconified = false
                }
            }
        }
        a.recycle()
    }

    /** Adds a listener to the [SearchView] query text submit event. */
    internal fun setQueryTextListener(listener: (String?) -> Boolean) =
        binding.filtersSearchSearchField.setOnQueryTextListener(QueryTextListener(listener))

    private class QueryTextListener(private val listener: (String?) -> Boolean) : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?) = listener.invoke(query)
        // Typing is not handled here; only submits reach the listener, whose result says whether
        // the submit was consumed.
        override fun onQueryTextChange(newText: String?) = false
    }

    /** Adds a listener to the filters changing event. */
    internal fun setCategoryListener(listener: (CompetitorCategory) -> Unit) =
        binding.filtersSearchFiltersGroup.setOnCheckedChangeListener { group, checkedId ->
            val category = group.findViewById<View>(checkedId)?.tag as? CompetitorCategory
            // A cleared selection finds no chip and so no category, and reselecting the current
            // category is not reported either.
            if (category != null && currentCategory != category) {
                listener.invoke(category)
                currentCategory = category
            }
        }

    /**
     * Adds the list of specific categories to filter.
     */
    internal fun setCategories(list: List<CompetitorCategory>) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val group = binding.filtersSearchFiltersGroup
        // Existing chips are removed first, so repeated calls replace the chips rather than append
        // to them.
        group.removeAllViews()

        val usedList = if (withAllCategory) {
            // A copy is extended so the caller's list is untouched; for example, [A, B] becomes
            // [All, A, B], with All built from a null first value and the filter_all string.
            list.toMutableList().apply { add(INITIAL_INDEX, CompetitorCategory(null, resources.getString(R.string.filter_all))) }
        } else list

        usedList.forEachIndexed { idx, category ->
            val chip = inflater.inflate(R.layout.chip_filter, group, false)
            (chip as Chip).apply {
                text = category.translation
                tag = category
                setTextColor(Color.WHITE)
                if (singleSelection) {
                    // Under single selection only index 0 starts checked: the "all" chip if it was
                    // added, otherwise the first category.
                    isChecked = idx == INITIAL_INDEX
                }
            }
            group.addView(chip)
        }

        // Scroll to the right end initially in case the layout goes right to left
        addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removed on its first call, so the scroll runs once, after the layout that
                // follows each setCategories call.
                v.removeOnLayoutChangeListener(this)
                with(this@FiltersWithSearchView) {
                    // The strip is scrolled toward its end only when the is_right_to_left resource
                    // is true.
                    if (context.resources.getBoolean(R.bool.is_right_to_left)) {
                        scrollTo(v.measuredWidth, 0)
                    }
                }
            }
        })
    }
}
