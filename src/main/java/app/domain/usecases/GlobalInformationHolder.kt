package app.domain.usecases

import app.live.domain.LiveStageInfo

/**
 * Works with the global information repository from the live domain.
 *
 * The repository is stored under the [globalInformation] property.
 */
open class GlobalInformationHolder(
	val globalInformation: LiveStageInfo
)
