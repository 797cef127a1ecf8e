package app.domain.usecases

import app.presentation.CategoryItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted list of items to the list of their categories.
 */
class CategoriesAndRidersCollector(
	val downstream: FlowCollector<List<Any?>>
) : FlowCollector<List<CategoryItem>> {
	override suspend fun emit(value: List<CategoryItem>) {
		// Keeps order and size; an empty list emits an empty list.
		val categories = value.map { it.id }
		downstream.emit(categories)
	}
}
