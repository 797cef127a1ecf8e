package app.domain.usecases

/** The videos home use case, under the name its view model uses. */
typealias VideosHomeDeps = GetVideosHomeDataUseCase

/** The stages use case, under the name the home view model uses. */
typealias GetStagesDataUseCase = HomeDataUseCase

/** The media stages use case, under the name its view model uses. */
typealias GetMediaStageUseCase = ConfigModule
