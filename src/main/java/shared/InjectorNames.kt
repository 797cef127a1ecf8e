package shared

import app.domain.usecases.UseCaseCallback

/*
 * Use cases under the names the injectors of app.injection build them by; each is the class it
 * extends, which the view-model factory takes.
 */

class RepositoryUseCase(first: Any) : UseCaseCallback(first)
