package app.domain.usecases

import app.live.domain.LiveStageInfo

/**
 * Holds the global information repository.
 */
open class ClientModule(
    val repository: LiveStageInfo,
) {

    /** The global information repository, which formats the URLs the web view opens. */
    val formatter: LiveStageInfo get() = repository
}
