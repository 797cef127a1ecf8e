/*
 * Fills the search view's category chips from each emitted category list and then checks a default
 * chip. setCategories runs first so that the chips exist before one is picked.
 */
package com.dralavo.tdf.presentation.rider

import androidx.core.view.children
import app.databinding.RidersListBinding
import app.ui.models.CompetitorCategory as KeyConfiguration
import com.google.android.material.chip.Chip
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class RidersChipCollector(
    private val fragment: RidersFragment,
    private val scope: CoroutineScope,
) : FlowCollector<List<KeyConfiguration>> {

    override suspend fun emit(value: List<KeyConfiguration>) = with(fragment.binding!! as RidersListBinding) {
        with(searchView) {
            setCategories(value)
            // This picks the first chip in the search view's filter group other than the favorites
            // chip. If there is none, nothing gets checked.
            binding.filterGroup.children
                .filterIsInstance<Chip>()
                .firstOrNull { it != binding.favoritesChip }
                ?.isChecked = true
        }
    }
}
