package connectivity

import app.domain.usecases.GlobalInformationUseCase
import app.live.domain.LiveResultsSource

/**
 * Reads the stored rankings of a category through [liveResultsSource], for the season of
 * [globalInformationUseCase].
 */
open class ConnectivityChecker(
    val liveResultsSource: LiveResultsSource,
    val globalInformationUseCase: GlobalInformationUseCase,
)
