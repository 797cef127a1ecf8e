/*
 * Holds a licence's name, nationality and number; any missing key decodes as an empty string.
 */
package com.dralavo.tdf.data.remote.models.rider

import kotlinx.serialization.Serializable

@Serializable
data class WsLicence(
    val name: String = "",
    val nationality: String = "",
    val number: String = ""
)
