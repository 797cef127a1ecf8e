/*
 * Decodes one titled section of videos; every field, including moreAction, must be present and
 * non-null.
 */
package com.dralavo.tdf.data.remote.models.videos

import kotlinx.serialization.Serializable

@Serializable
data class WsVideosSection(
    val title: String,
    val hasMore: Boolean,
    val moreAction: String,
    val items: List<WsVideoItem>
)
