package app.domain.usecases

import app.live.domain.LiveRequestSource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads the riders for the emitted categories through the riders repository and emits the result.
 */
class FilteredRidersCollector(
	val downstream: FlowCollector<Any?>,
	val useCase: VehicleWithRidersUseCase,
	val excludeEliminated: Boolean
) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		// A non-list emission throws ClassCastException.
		val riders = value as List<*>
		val repository = useCase.repository
		// The version is read again on each emission; the list is passed on as received.
		val filtered = (repository.ridersRepository as LiveRequestSource)
			.fetchForCategories((repository.globalInformationUseCase as GlobalInformationUseCase).getVersion(), riders.map { it as String }, excludeEliminated)
		downstream.emit(filtered)
	}
}
