/*
 * Top-level decoded payload holding video sections in their JSON order.
 */
package com.dralavo.tdf.data.remote.models.videos

import kotlinx.serialization.Serializable

@Serializable
data class WsVideosData(
    val sections: List<WsVideosSection>
)
