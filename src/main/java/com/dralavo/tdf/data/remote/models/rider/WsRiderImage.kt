/*
 * Describes one rider image; all three fields are required when decoding.
 */
package com.dralavo.tdf.data.remote.models.rider

import kotlinx.serialization.Serializable

@Serializable
data class WsRiderImage(
    val name: String,
    val url: String,
    val legends: String
)
