/*
 * Decodes a single required name, so input without it fails to deserialize.
 */
package com.dralavo.tdf.data.remote.models.rider

import kotlinx.serialization.Serializable

@Serializable
data class WsPriority(
    val name: String
)
