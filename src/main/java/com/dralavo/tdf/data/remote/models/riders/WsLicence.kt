/*
 * Serializable licence record of name, nationality and number; the defaults make each optional.
 */
package com.dralavo.tdf.data.remote.models.riders

import kotlinx.serialization.Serializable

@Serializable
data class WsLicence(
    val name: String = "",
    val nationality: String = "",
    val number: String = ""
)
