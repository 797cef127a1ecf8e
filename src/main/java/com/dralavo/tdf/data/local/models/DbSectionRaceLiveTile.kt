/*
 * Serializable model for a race live tile, stored under the type name "raceDirect" within the
 * sealed DbSectionTile hierarchy. It carries the race content, race type, competitor count and a
 * list of StageHomeVehiclesData.
 */
package com.dralavo.tdf.data.local.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("raceDirect")
data class DbSectionRaceLiveTile(
    @SerialName("action")
    val mainAction: String? = null,
    val isRestricted: Boolean = false,
    val xiti: String? = null,
    val content: String,
    val raceType: String,
    val competitorsNumber: Int,
    val vehicles: List<StageHomeVehiclesData>
) : DbSectionTile() {
    /**
     * Takes competitorsNumber first and has no isRestricted parameter, which is always false here.
     * Arguments are passed by name, so the reordered parameters still reach the right fields.
     */
    constructor(
        competitorsNumber: Int,
        mainAction: String?,
        xiti: String?,
        content: String,
        raceType: String,
        vehicles: List<StageHomeVehiclesData>
    ) : this(
        mainAction = mainAction,
        isRestricted = false,
        xiti = xiti,
        content = content,
        raceType = raceType,
        competitorsNumber = competitorsNumber,
        vehicles = vehicles
    )
}
