/*
 * One read-only ranking row exposed as a RiderResult; category, type, season and relative are
 * extra fields, and relative is nullable.
 */
package app.entity

import app.rankings.RiderResult

data class RankingsEntity(
    override val bib: Int,
    override val vehicleId: String,
    override val stage: Int,
    val category: String,
    val type: String,
    val season: Int,
    override val position: Int,
    override val penalty: Long?,
    override val absolute: Long,
    val relative: Long?,
    override val reason: String?,
    override val isPoints: Boolean?
) : RiderResult
