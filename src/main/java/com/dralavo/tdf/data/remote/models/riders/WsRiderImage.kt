/*
 * Serializable image entry with no defaults, so decoding requires all three keys.
 */
package com.dralavo.tdf.data.remote.models.riders

import kotlinx.serialization.Serializable

@Serializable
data class WsRiderImage(
    val name: String,
    val url: String,
    val legends: String
)
