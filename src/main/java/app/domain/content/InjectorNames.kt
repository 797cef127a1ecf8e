package app.domain.content

import app.live.domain.LiveApiService
import errors.ErrorMapper

/*
 * Use cases under the names the injectors of app.injection build them by; each is the class it
 * extends, which the view-model factory takes.
 */

class ContentReader(p0: LiveApiService) : ErrorMapper(p0)
