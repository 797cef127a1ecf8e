package app.domain.usecases

import app.home.sections.SectionCallbacks
import app.live.domain.LiveScheduleSource

/**
 * Holds the stages repository, which refreshes the live stage, or the push manager, whose
 * registered topics are read through [repository].
 */
open class FetchStageHomePresentationDataUseCase {
    lateinit var homeDataRepository: LiveScheduleSource
    lateinit var repository: SectionCallbacks

    constructor(homeDataRepository: LiveScheduleSource) {
        this.homeDataRepository = homeDataRepository
    }

    constructor(pushManager: SectionCallbacks) {
        this.repository = pushManager
    }

    /**
     * Refreshes the live stage; the result carries the refresh period, -1 when no stage is live.
     */
    suspend operator fun invoke(): Any? = homeDataRepository.sendRequest()
}
