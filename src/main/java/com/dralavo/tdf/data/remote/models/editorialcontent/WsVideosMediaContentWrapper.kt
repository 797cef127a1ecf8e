/*
 * Groups WsVideosMediaContent entries under a "videos" JSON key.
 */
package com.dralavo.tdf.data.remote.models.editorialcontent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("videos")
data class WsVideosMediaContentWrapper(
    val videos: List<WsVideosMediaContent>
)
