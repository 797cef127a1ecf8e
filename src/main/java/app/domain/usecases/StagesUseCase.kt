package app.domain.usecases

import app.live.domain.LiveScheduleSource

/** The stages use case that the view-model factory takes. */
class StagesUseCase(dataSource: GlobalInformationUseCase, homeDataRepository: LiveScheduleSource) :
    HomeDataUseCase(dataSource, homeDataRepository)
