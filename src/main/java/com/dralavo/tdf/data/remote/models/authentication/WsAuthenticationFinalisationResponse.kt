/*
 * Holds the authentication finalisation reply; data and error each default to null when absent.
 */
package com.dralavo.tdf.data.remote.models.authentication

import kotlinx.serialization.Serializable

@Serializable
data class WsAuthenticationFinalisationResponse(
    val data: WsAuthenticationData? = null,

    val error: WsAuthenticationError? = null,
)
