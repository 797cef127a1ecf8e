/*
 * Converts each stage entity with the repository's toStageUiModel extension, keeping the input
 * order and length.
 */
package app.repository

import app.entity.StageDescriptionEntity
import app.stage.StageHomePresentationData

class HomeDataMapping(
    private val repository: HomeDataRepositoryImpl,
) {
    fun invoke(stages: List<StageDescriptionEntity>, trigger: Long): List<StageHomePresentationData> {
        return stages.map { repository.run { it.toStageUiModel() } }
    }
}
