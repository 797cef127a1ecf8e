/*
 * Wraps the ridersContext key, falling back to WsRidersContext() when the key is absent.
 */
package com.dralavo.tdf.data.remote.models.rider

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WsRiderData(
    @SerialName("ridersContext")
    val wsRidersContext: WsRidersContext = WsRidersContext()
)
