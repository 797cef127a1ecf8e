/*
 * Holds one rider's profile decoded from JSON by kotlinx.serialization, with the images and news
 * arrays mapped into WsRiderImage and WsRiderNews lists; image entries may be null.
 */
package com.dralavo.tdf.data.remote.models.rider

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property has a default, so missing keys decode to empty strings, empty lists or null rather
 * than failing.
 */
@Serializable
data class WsRiderDetails(
    val birthday: String = "",
    val dakarRecord: String = "",
    val experience: String = "",
    val facebook: String? = null,
    val firstname: String = "",
    val flags: List<String> = emptyList(),
    val function: String = "",
    val height: Int? = null,
    val hobbies: String? = null,
    @SerialName(value = "images") val wsRiderImages: List<WsRiderImage?> = emptyList(),
    val lastname: String = "",
    val nationality: String = "",
    @SerialName(value = "news") val wsRiderNews: List<WsRiderNews> = emptyList(),
    val nonDakarRecord: String = "",
    val picto: String? = null,
    val riderid: String = "",
    val sex: String = "",
    val sponsor: String? = null,
    val twitter: String? = null,
    val website: String? = null,
    val weight: Int? = null
)
