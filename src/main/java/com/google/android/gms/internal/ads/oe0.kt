package com.google.android.gms.internal.ads

import app.domain.usecases.GlobalInformationUseCase
import app.domain.usecases.HomeDataUseCase
import app.live.domain.LiveScheduleSource

/** The stages use case, under the name the view-model factory uses. */
class oe0(dataSource: GlobalInformationUseCase, homeDataRepository: LiveScheduleSource) :
    HomeDataUseCase(dataSource, homeDataRepository)
