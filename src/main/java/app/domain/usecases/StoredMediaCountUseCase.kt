package app.domain.usecases

import app.live.domain.LiveApiService
import app.model.MediaType
import kotlinx.coroutines.flow.Flow

/**
 * Counts the media of one type stored for a stage, which is the offset of the next page to fetch.
 */
class StoredMediaCountUseCase(
    val apiService: LiveApiService,
    val globalInformationUseCase: GlobalInformationUseCase,
) {
    fun observeCount(season: Int, stage: String, type: MediaType): Flow<*> = apiService.observeRiders(season, type, stage)
}
