package app.domain.config

import app.live.domain.LiveStageInfo
import rankingsurl.ClassicRankingsUrl

/*
 * Use cases under the names the injectors of app.injection build them by; each is the class it
 * extends, which the view-model factory takes.
 */

class ConfigReader(p0: LiveStageInfo) : ClassicRankingsUrl(p0)
