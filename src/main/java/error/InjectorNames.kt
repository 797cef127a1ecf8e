package error

import app.live.domain.LiveApiService

/*
 * Use cases under the names the injectors of app.injection build them by; each is the class it
 * extends, which the view-model factory takes.
 */

class ErrorMapper(p0: LiveApiService) : errors.ErrorMapper(p0)
