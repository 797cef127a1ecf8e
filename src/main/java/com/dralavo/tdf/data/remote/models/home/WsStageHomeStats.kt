/*
 * Decodes a stage statistic; JSON key data fills distance, and both keys are required.
 */
package com.dralavo.tdf.data.remote.models.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WsStageHomeStats(
    val type: String,
    @SerialName("data")
    val distance: Int
)
