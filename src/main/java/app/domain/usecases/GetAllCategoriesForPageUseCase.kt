/*
 * Builds a cold flow that emits one list of category items for a page type, mapping each global
 * information item to its id, its title and the current version.
 */
package app.domain.usecases

import app.domain.models.MediaCategory
import app.presentation.CategoryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform

open class GetAllCategoriesForPageUseCase(
    val globalInfoUseCase: GlobalInformationUseCase,
    val globalInfoHolder: GlobalInformationHolder
) {
    fun pageFlow(pageMediaType: MediaCategory.MediaCategoryType?): Flow<List<CategoryItem>> {
        return flow {
            // A null type emits nothing, so the flow completes without a list.
            pageMediaType?.let {
                val items = globalInfoHolder.globalInformation.getItemsByType(pageMediaType)
                emit(items)
            }
        }
            .transform { items ->
                val categoryItems = items.map {
                    // The version is read again for each item, and a null title becomes an empty
                    // string.
                    CategoryItem(
                        id = it.id,
                        pageCategoryId = globalInfoUseCase.getVersion(),
                        title = it.title ?: ""
                    )
                }.toList()

                emit(categoryItems)
            }
    }
}
