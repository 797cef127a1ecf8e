package app.domain.tracking

import app.live.domain.LiveReadiness
import app.live.domain.LiveRepoSource
import resources.ResourceProvider

/*
 * Use cases under the names the injectors of app.injection build them by; each is the class it
 * extends, which the view-model factory takes.
 */

class TrackingUseCase : ResourceProvider {
    constructor(p0: LiveReadiness) : super(p0)
    constructor(p0: LiveRepoSource) : super(p0)
}
