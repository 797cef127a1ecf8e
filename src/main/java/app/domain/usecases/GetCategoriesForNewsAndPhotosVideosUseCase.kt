/*
 * Called like a function, it returns the page category flow with each emitted list filtered by id,
 * keeping order; a null page still emits nothing.
 */
package app.domain.usecases

import app.domain.models.MediaCategory
import app.presentation.CategoryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

open class GetCategoriesForNewsAndPhotosVideosUseCase(
    val useCase: GetAllCategoriesForPageUseCase
) {
    operator fun invoke(page: MediaCategory.MediaCategoryType?): Flow<List<CategoryItem>> =
        useCase.pageFlow(page).map { filter(it) }

    // Leaves out the category with id "0"
    private fun filter(items: List<CategoryItem>) =
        items.filter { it.id != "0" }

    companion object
}
