/*
 * Holds an OAuth token response read with kotlinx.serialization, mapping snake_case JSON keys to
 * properties; absent keys fall back to null, or to zero for expiresIn.
 */
package com.dralavo.tdf.data.remote.oauth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OAuthToken(
    @SerialName("access_token")
    val accessToken: String? = null,
    @SerialName("token_type")
    val tokenType: String? = null,
    @SerialName("expires_in")
    val expiresIn: Long = 0,
    @SerialName("refresh_token")
    val refreshToken: String? = null,
    @SerialName("scope")
    val mScope: String? = null
)
