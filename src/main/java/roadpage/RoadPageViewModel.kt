package roadpage

import androidx.lifecycle.ViewModel
import app.domain.usecases.HomeDataUseCase

/**
 * The road page: the stages of the season from [stageRepository].
 */
class RoadPageViewModel(
    val stageRepository: HomeDataUseCase,
) : ViewModel()
