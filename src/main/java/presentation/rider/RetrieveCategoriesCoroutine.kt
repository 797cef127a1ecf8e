/*
 * Collects the starters' category pages and stores each emission, converted to competitor
 * categories, in the view model's categories flow.
 */
package presentation.rider

import app.domain.models.MediaCategory.MediaCategoryType
import app.ui.models.toCompetitorCategories
import kotlinx.coroutines.flow.map

internal class RetrieveCategoriesCoroutine(val viewModel: RidersViewModel) {
    suspend operator fun invoke() {
        // Each emission replaces the whole list, and collect suspends for as long as the page flow
        // stays open.
        viewModel.getAllCategoriesForPageUseCase.pageFlow(MediaCategoryType.STARTERS).map { it.toCompetitorCategories() }.collect {
            viewModel.categories.value = it
        }
    }
}
