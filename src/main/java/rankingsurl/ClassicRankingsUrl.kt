package rankingsurl

import app.live.domain.LiveStageInfo

/**
 * Gives, through [liveStageInfo], the URL of the classic rankings.
 */
open class ClassicRankingsUrl(val liveStageInfo: LiveStageInfo)
