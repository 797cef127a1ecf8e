/*
 * Holds three dependencies with no logic of its own; the videos-home fetch and transform classes
 * read its fields directly.
 */
package app.domain.usecases

import app.live.domain.LiveApiService

open class GetVideosHomeDataUseCase(
        val useCaseSource: GlobalInformationUseCase,
        val useCaseCallback: UseCaseCallback,
        val editorialContentRepository: LiveApiService)
