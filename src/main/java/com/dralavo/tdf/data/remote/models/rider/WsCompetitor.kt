/*
 * Pairs a licence with a name for serialization; either missing key decodes as an empty string.
 */
package com.dralavo.tdf.data.remote.models.rider

import kotlinx.serialization.Serializable

@Serializable
data class WsCompetitor(
    val licence: String = "",
    val name: String = ""
)
