/*
 * Holds one vehicle's identity, race status, team and category, with optional crew details.
 */
package app.entity

import com.dralavo.tdf.data.local.models.DbCrewDetails

data class VehicleEntity(
        val bib: Int,
        val vehicleId: String,
        val number: String,
        val status: String,
        val teamName: String,
        val category: String,
        val crewDetails: DbCrewDetails? = null
)
