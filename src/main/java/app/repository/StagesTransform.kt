/*
 * Re-emits each list from the wrapped flow sorted by stage number; the sort is stable, so ties
 * keep their order.
 */
package app.repository

import app.stage.StageHomePresentationData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StagesTransform(private val transformer: Flow<List<StageHomePresentationData>>) {
    /**
     * Suspends until the wrapped flow completes.
     */
    suspend operator fun invoke(collector: FlowCollector<List<StageHomePresentationData>>) =
        transformer.collect { value ->
            collector.emit(value.sortedWith(StageComparator()))
        }
}
