package app.domain.usecases

import app.live.domain.LiveStageInfo

/**
 * Holds the global information repository.
 */
class ClientModule(
    val repository: LiveStageInfo,
)
