/*
 * Serializable wrapper reading JSON key ridersContext; a default WsRidersContext fills any
 * absence.
 */
package com.dralavo.tdf.data.remote.models.riders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WsRiderData(
    @SerialName("ridersContext") val wsRidersContext: WsRidersContext = WsRidersContext()
)
