package network

import app.domain.usecases.GlobalInformationUseCase
import app.live.domain.LiveResultsSource

/*
 * Use cases under the names the injectors of app.injection build them by; each is the class it
 * extends, which the view-model factory takes.
 */

class ConnectivityChecker(p0: LiveResultsSource, p1: GlobalInformationUseCase) : connectivity.ConnectivityChecker(p0, p1)
