package app.domain.usecases

import app.live.domain.LiveRequestSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import rally.VehicleWithRiders

/**
 * Holds an instance of the riders repository.
 *
 * The repository is stored under the [ridersRepository] property.
 */
open class RidersUseCaseHolder(
	val ridersRepository: LiveRequestSource,
    val helper: PreferencesUseCase
) {
    /**
     * The stored vehicles with their riders, favourites marked, eliminated ones left out when
     * [filterEliminated] is set; a new list follows every change of either.
     */
    fun loadRiders(filterEliminated: Boolean): Flow<List<VehicleWithRiders>> = combine(
        ridersRepository.getVehicleWithRiders(),
        helper.preferences.getFavouriteRiderIds(),
        VehicleRidersFilter(filterEliminated),
    )
}
