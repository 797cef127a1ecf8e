package app.domain.usecases

import app.domain.models.MediaCategory.MediaCategoryType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the categories of a page and loads their riders.
 *
 * @property repository provides the riders repository and the global information use case
 * @property dataSource provides the categories of a page
 */
open class VehicleWithRidersUseCase(
	val repository: DatabaseModule,
	val dataSource: GetAllCategoriesForPageUseCase
) {
	/**
	 * Collects the categories of a page and loads the riders for them.
	 *
	 * @param removeEliminated passed on to the riders repository
	 * @param category the category to load riders for
	 */
	suspend fun loadRiders(removeEliminated: Boolean, category: MediaCategoryType) {
		// The final collector discards every result, so this only suspends until the page flow
		// completes, with one repository call per emission.
		dataSource.pageFlow(category).collect(
			CategoriesAndRidersCollector(
				FilteredRidersCollector(FlowCollector<Any?> { }, this, removeEliminated)
			)
		)
	}
}
