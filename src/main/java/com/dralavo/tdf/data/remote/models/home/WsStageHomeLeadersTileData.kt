/*
 * Holds a leaders tile's image, category and pilot names; a missing pilots key gives an empty
 * list.
 */
package com.dralavo.tdf.data.remote.models.home

import kotlinx.serialization.Serializable

@Serializable
data class WsStageHomeLeadersTileData(
    val image: String,

    val category: String,

    val pilots: List<String> = emptyList(),
)
