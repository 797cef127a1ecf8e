/*
 * Collects the page flow for the PREFERENCE_CENTER category type and skips consecutive equal
 * lists. Each list passes through a CategoryMapper into the view model's categories state. load
 * suspends for as long as that flow keeps emitting.
 */
package app.presentation.preferences

import app.domain.models.MediaCategory.MediaCategoryType
import app.presentation.preferences.PreferencesViewModel
import app.preferences.UiCategoryPreferences
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.FlowCollector

class CategoriesLoadJob(private val viewModel: PreferencesViewModel) {
    suspend fun load() {
        viewModel.getAllCategoriesForPageUseCase.pageFlow(MediaCategoryType.PREFERENCE_CENTER).distinctUntilChanged()
            .collect(
                CategoryMapper(CategoriesCollector(viewModel), viewModel)
            )
    }

    class CategoriesCollector(private val viewModel: PreferencesViewModel) :
        FlowCollector<List<UiCategoryPreferences>> {
        /**
         * Each emission replaces the whole list, so an empty list clears the shown categories.
         */
        override suspend fun emit(value: List<UiCategoryPreferences>) {
            viewModel.categories.value = value
        }
    }
}
