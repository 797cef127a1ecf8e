package holder

import app.domain.usecases.UseCaseCallback
import app.live.domain.LiveStageInfo
import storage.LocalStore

/*
 * Use cases under the names the injectors of app.injection build them by; each is the class it
 * extends, which the view-model factory takes.
 */

class Holder(first: Any) : UseCaseCallback(first)

class StageHolder(p0: LiveStageInfo) : LocalStore(p0)
