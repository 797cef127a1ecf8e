package app.domain.usecases

import rally.VehicleWithRiders

/**
 * Encapsulates the filtering logic for vehicle riders.
 */
class VehicleRidersFilter(
    private val vehicles: List<VehicleWithRiders>,
    private val riderIds: List<Int>,
    private val filterEliminated: Boolean
) : suspend (List<VehicleWithRiders>, List<Int>) -> List<VehicleWithRiders> {
    constructor(filterEliminated: Boolean) : this(emptyList(), emptyList(), filterEliminated)

    /**
     * Runs [filter] over the given vehicles and favourite rider ids.
     */
    override suspend fun invoke(vehicles: List<VehicleWithRiders>, riderIds: List<Int>): List<VehicleWithRiders> =
        VehicleRidersFilter(vehicles, riderIds, filterEliminated).filter()

    fun filter(): List<VehicleWithRiders> {
        // Mark favorites based on rider ID
        for (item in vehicles) {
            // Sets isFavorite on the input items in place, including items the filter below drops.
            item.vehicle.isFavorite = riderIds.contains(item.vehicle.bib)
        }
        // Optionally filter out eliminated riders
        return if (filterEliminated) {
            // Only a status of exactly "E" is removed; otherwise the same list instance comes
            // back.
            vehicles.filter { it.vehicle.status != "E" }
        } else {
            vehicles
        }
    }
}
