package holders

import app.domain.usecases.UseCaseCallback
import app.live.domain.LiveStageInfo
import storage.LocalStore

/*
 * Use cases under the names the injectors of app.injection build them by; each is the class it
 * extends, which the view-model factory takes.
 */

class ValueHolder(first: Any) : UseCaseCallback(first)

class StageInfoHolder(first: Any) : UseCaseCallback(first)

class RemoteDataHolder(p0: LiveStageInfo) : LocalStore(p0)
