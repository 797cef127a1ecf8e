package storage

import app.live.domain.LiveStageInfo

/**
 * Reads the stored global information (race dates, stages) for the view models, through
 * [globalInformationRepository].
 */
open class LocalStore(val globalInformationRepository: LiveStageInfo) {
    /** The global information repository, as the conditions screen reads its texts. */
    val liveStage: LiveStageInfo get() = globalInformationRepository
}
