/*
 * Card tile content: the image key must be present but may be null, while subtitle may be omitted
 * entirely.
 */
package com.dralavo.tdf.data.remote.models.home

import kotlinx.serialization.Serializable

@Serializable
data class WsStageHomeCardTileData(
    val image: String?,
    val title: String,
    val subtitle: String? = null
)
