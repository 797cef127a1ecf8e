/*
 * Serializable licence and name pair; the defaults make both keys optional when decoding.
 */
package com.dralavo.tdf.data.remote.models.riders

import kotlinx.serialization.Serializable

@Serializable
data class WsCompetitor(
    val licence: String = "",
    val name: String = ""
)
