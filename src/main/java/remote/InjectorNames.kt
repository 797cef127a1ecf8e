package remote

import app.live.domain.LiveStageInfo
import rankingsurl.ClassicRankingsUrl

/*
 * Use cases under the names the injectors of app.injection build them by; each is the class it
 * extends, which the view-model factory takes.
 */

class RemoteDataUseCase(p0: LiveStageInfo) : ClassicRankingsUrl(p0)

class RemoteDataMapper(p0: LiveStageInfo) : ClassicRankingsUrl(p0)
