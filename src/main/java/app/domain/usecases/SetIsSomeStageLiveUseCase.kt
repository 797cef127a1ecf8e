package app.domain.usecases

import app.live.domain.LiveRepoSource

/**
 * Stores whether some stage is live.
 */
open class SetIsSomeStageLiveUseCase(
    val source: LiveRepoSource,
) {
    suspend operator fun invoke(isLive: Boolean) = source.setIsSomeStageLive(isLive)
}
