/*
 * Read-only rider profile with no interface; @JvmField makes every property a public Java field,
 * and equality covers all nine values, including experience.
 */
package app.entity

import rally.Experience

data class RiderEntity(
    @JvmField
    val id: String,
    @JvmField
    val firstName: String,
    @JvmField
    val lastName: String,
    @JvmField
    val nationality: String,
    @JvmField
    val function: String,
    @JvmField
    val experience: List<Experience>,
    @JvmField
    val imageUrl: String,
    @JvmField
    val category: String,
    @JvmField
    val vehicleId: String,
)
