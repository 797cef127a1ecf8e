package content

import app.live.domain.LiveStageInfo
import storage.LocalStore

/*
 * Use cases under the names the injectors of app.injection build them by; each is the class it
 * extends, which the view-model factory takes.
 */

class RemoteContentUseCase(p0: LiveStageInfo) : LocalStore(p0)
