/*
 * Decodes a manager's licence and name; absent fields default to empty strings.
 */
package com.dralavo.tdf.data.remote.models.rider

import kotlinx.serialization.Serializable

@Serializable
data class WsManager(
    val licence: String = "",
    val name: String = ""
)
