/*
 * Holds a single code string for serialization; a missing key decodes as an empty string.
 */
package com.dralavo.tdf.data.remote.models.rider

import kotlinx.serialization.Serializable

@Serializable
data class WsAnnex(
    val code: String = ""
)
