/*
 * A cold Flow: each collect subscribes to the upstream entity flow again. Each emitted list is
 * converted through the repository's toStageUiModel and re-emitted in the same order.
 */
package app.repository

import app.entity.StageDescriptionEntity
import app.stage.StageHomePresentationData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StagesFlow(
    private val upstream: Flow<List<StageDescriptionEntity>>,
    private val repository: HomeDataRepositoryImpl,
) : Flow<List<StageHomePresentationData>> {
    override suspend fun collect(collector: FlowCollector<List<StageHomePresentationData>>) {
        // Emission happens inside upstream's collect block, so downstream back-pressure suspends
        // upstream.
        upstream.collect { value ->
            collector.emit(value.map { repository.run { it.toStageUiModel() } })
        }
    }
}
