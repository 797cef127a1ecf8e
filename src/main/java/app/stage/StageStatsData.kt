/*
 * Pairs one stat kind with its distance as a whole number.
 */
package app.stage

data class StageStatsData(
    val type: StatKind,
    val distance: Int,
)
