package mapping

import app.domain.usecases.UseCaseCallback
import app.live.domain.LiveStageInfo
import storage.LocalStore

/*
 * Use cases under the names the injectors of app.injection build them by; each is the class it
 * extends, which the view-model factory takes.
 */

class DataMapper(first: Any) : UseCaseCallback(first)

class StageInfoMapper(p0: LiveStageInfo) : LocalStore(p0)
