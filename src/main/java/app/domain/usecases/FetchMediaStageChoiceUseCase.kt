package app.domain.usecases

import app.live.domain.LiveApiService
import app.model.MediaType
import state.Result

/**
 * Fetches the stages holding media of a type, for the current season.
 */
class FetchMediaStageChoiceUseCase(
    val editorialContentRepository: LiveApiService,
    val globalInformationUseCase: GlobalInformationUseCase,
) {
    suspend operator fun invoke(mediaType: MediaType, refresh: Boolean): Result<Unit> =
        editorialContentRepository.fetchRiders(globalInformationUseCase.getVersion(), mediaType, refresh)
}
