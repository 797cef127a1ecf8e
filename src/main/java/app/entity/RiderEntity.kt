package app.entity

import rally.Experience

/**
 * Every field is non-null, so each one must be supplied when building a rider.
 */
data class RiderEntity(
    val id: String,
    val firstName: String,
    val lastName: String,
    val nationality: String,
    val function: String,
    val experience: List<Experience>,
    val imageUrl: String,
    val category: String,
    val vehicleId: String,
)
