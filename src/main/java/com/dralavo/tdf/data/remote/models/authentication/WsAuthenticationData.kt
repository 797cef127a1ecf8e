/*
 * Authentication response payload. Both tokens default to null when absent, but userData has no
 * default, so a body without it fails to decode.
 */
package com.dralavo.tdf.data.remote.models.authentication

import kotlinx.serialization.Serializable

@Serializable
data class WsAuthenticationData(
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val userData: WsUserData
)
