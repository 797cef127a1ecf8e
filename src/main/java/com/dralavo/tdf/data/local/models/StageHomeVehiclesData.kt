package com.dralavo.tdf.data.local.models

import kotlinx.serialization.Serializable

/**
 * One vehicle category of a race-live tile with its number of competitors, at its display index.
 */
@Serializable
data class StageHomeVehiclesData(
    val index: Int,
    val count: Int,
    val category: String
)
