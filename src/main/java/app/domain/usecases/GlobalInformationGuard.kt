package app.domain.usecases

import app.live.domain.LiveStageInfo

/**
 * Guards access to the global information repository.
 *
 * The repository is stored under the [globalInformationRepository] property.
 * Every [kind] stores the same repository.
 */
open class GlobalInformationGuard(
	val globalInformationRepository: LiveStageInfo,
	kind: Int
) {

	/** The global information repository, as the menu refreshes it. */
	val stageInfo: LiveStageInfo get() = globalInformationRepository
}
