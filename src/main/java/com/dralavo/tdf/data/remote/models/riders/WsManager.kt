/*
 * Serializable pair of licence and name; missing fields decode as empty strings.
 */
package com.dralavo.tdf.data.remote.models.riders

import kotlinx.serialization.Serializable

@Serializable
data class WsManager(
    val licence: String = "",
    val name: String = ""
)
