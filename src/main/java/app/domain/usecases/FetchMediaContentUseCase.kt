/*
 * Loads media content for a stage through the live repository. It reads the version from settings
 * and observes the stored count for that version, stage and media type. It takes the first count
 * as an Int and passes it with the version and the caller's paging and flags to saveLiveData,
 * returning that Result unchanged.
 */
package app.domain.usecases

import app.live.domain.LiveApiService
import app.model.MediaType
import kotlinx.coroutines.flow.first
import state.Result

open class FetchMediaContentUseCase(
    val editorialContentRepository: LiveApiService,
    private val locationRepository: StoredMediaCountUseCase,
    private val settings: GlobalInformationUseCase
) {

    suspend operator fun invoke(
        mediaType: MediaType,
        stage: String,
        pageNumber: Int = 0,
        strategy: String? = null,
        chunkSize: Int = 30,
        refresh: Boolean = false,
        saveToDB: Boolean = false,
        layoutHint: String? = null,
        category: String? = null
    ): Result<Unit> {

        val strategyId = settings.getVersion()
        val tokenFlow = settings.getVersion()

        val regionFlow = locationRepository.observeCount(tokenFlow, stage, mediaType)
        // Suspends until the count flow emits. first() throws if the flow ends empty, and a value
        // that is not a Number fails the cast.
        val token = (regionFlow.first() as Number).toInt()

        val editorialContent = editorialContentRepository.saveLiveData(
            token = strategyId,
            data = mediaType,
            query = stage,
            page = pageNumber,
            sortOrder = strategy,
            region = token,
            chunkSize = chunkSize,
            isOnline = refresh,
            isHome = saveToDB,
            layoutHint = layoutHint,
            tag = category,
        )
        return editorialContent
    }
}
