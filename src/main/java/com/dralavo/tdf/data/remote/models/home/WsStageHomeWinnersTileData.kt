/*
 * Payload of a winners tile, where an absent pilots key decodes to an empty list.
 */
package com.dralavo.tdf.data.remote.models.home

import kotlinx.serialization.Serializable

@Serializable
data class WsStageHomeWinnersTileData(
    val image: String,
    val category: String,
    val pilots: List<String> = emptyList(),
)
