package app.domain.video

import app.domain.usecases.GlobalInformationUseCase
import app.live.domain.LiveResultsSource
import connectivity.ConnectivityChecker

/*
 * Use cases under the names the injectors of app.injection build them by; each is the class it
 * extends, which the view-model factory takes.
 */

class VideoPlaylistUseCase(p0: LiveResultsSource, p1: GlobalInformationUseCase) : ConnectivityChecker(p0, p1)
