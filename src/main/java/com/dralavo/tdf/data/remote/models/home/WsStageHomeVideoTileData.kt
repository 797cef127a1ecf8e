/*
 * Payload of a video tile, where only title is non-null and an absent link key decodes to null.
 */
package com.dralavo.tdf.data.remote.models.home

import kotlinx.serialization.Serializable

@Serializable
data class WsStageHomeVideoTileData(
    val image: String?,
    val title: String,
    val link: String? = null,
)
