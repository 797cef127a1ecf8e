package usecases

import app.domain.usecases.SetIsSomeStageLiveUseCase
import app.live.domain.LiveRepoSource

/*
 * Use cases under the names the injectors of app.injection build them by; each is the class it
 * extends, which the view-model factory takes.
 */

class RepoModule(p0: LiveRepoSource) : SetIsSomeStageLiveUseCase(p0)
