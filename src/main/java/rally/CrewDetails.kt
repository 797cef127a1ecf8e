package rally

import java.io.Serializable

/**
 * A crew details.
 *
 * @property vehicleDetails The vehicle details
 * @property year           The year
 *
 */
data class CrewDetails(val vehicleDetails: VehicleDetails,
                       val year: Int): Serializable
