package app.domain.usecases

import app.live.domain.LiveApiService
import app.live.domain.LiveResultsSource
import app.model.Item
import app.model.MediaType
import kotlinx.coroutines.flow.Flow

/**
 * Holds a repository with the global information use case: the rankings repository, read through
 * [liveResultsSource], or the editorial repository, whose media stages [invoke] observes.
 */
open class ConfigModule private constructor(
    private val repository: Any,
    val globalInformationUseCase: GlobalInformationUseCase,
) {
    constructor(liveResultsSource: LiveResultsSource, globalInformationUseCase: GlobalInformationUseCase) :
        this(liveResultsSource as Any, globalInformationUseCase)

    constructor(editorialContentRepository: LiveApiService, globalInformationUseCase: GlobalInformationUseCase) :
        this(editorialContentRepository as Any, globalInformationUseCase)

    val liveResultsSource: LiveResultsSource
        get() = repository as LiveResultsSource

    /**
     * The stored media stages of [mediaType] for the current season.
     */
    operator fun invoke(mediaType: MediaType): Flow<List<Item>> =
        (repository as LiveApiService).getRiderList(globalInformationUseCase.getVersion(), mediaType)
}
