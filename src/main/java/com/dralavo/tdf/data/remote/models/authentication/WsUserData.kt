/*
 * Maps the JSON keys name and picture onto a user name and optional profile image.
 */
package com.dralavo.tdf.data.remote.models.authentication

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WsUserData(
    @SerialName("name") val userName: String,
    @SerialName("picture") val userProfileImage: String? = null,
)
