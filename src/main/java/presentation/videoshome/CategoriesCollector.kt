/*
 * Bridges a flow of category items into the view model. Every emitted list is converted and
 * replaces the categories state wholesale.
 */
package presentation.videoshome

import app.domain.models.MediaCategory
import app.presentation.CategoryItem
import app.ui.models.toCompetitorCategories
import kotlinx.coroutines.flow.FlowCollector

class CategoriesCollector(private val viewModel: VideosHomeViewModel) : FlowCollector<List<CategoryItem>> {
    override suspend fun emit(value: List<CategoryItem>) {
        viewModel.categories.value = value.toCompetitorCategories()
    }
}
