package rankings

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards a copy of each list to downstream.
 */
internal class MappingCollector<T>(private val downstream: FlowCollector<List<T>>) : FlowCollector<List<T>> {
    override suspend fun emit(value: List<T>) {
        downstream.emit(value.toList())
    }
}
