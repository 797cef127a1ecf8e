package rally

/**
 * A vehicleWithRiders.
 *
 * @property vehicle    The vehicle
 * @property riders     The riders
 *
 */
data class VehicleWithRiders(val vehicle: Vehicle,
                             val riders: List<Rider>)
