package app.domain.usecases

import app.live.domain.LiveApiService

/** The videos home use case, under the name its view model and the injectors use. */
open class VideosHomeDeps(
    useCaseSource: GlobalInformationUseCase,
    useCaseCallback: UseCaseCallback,
    editorialContentRepository: LiveApiService,
) : GetVideosHomeDataUseCase(useCaseSource, useCaseCallback, editorialContentRepository)

/** The stages use case, under the name the home view model uses. */
typealias GetStagesDataUseCase = HomeDataUseCase

/** The media stages use case, under the name its view model uses. */
typealias GetMediaStageUseCase = ConfigModule
