package app.domain.usecases

import app.live.domain.LiveRequestSource

/**
 * Holds an instance of the riders repository.
 *
 * The repository is stored under the [ridersRepository] property.
 */
class RidersUseCaseHolder(
	val ridersRepository: LiveRequestSource,
    val helper: PreferencesUseCase
)
