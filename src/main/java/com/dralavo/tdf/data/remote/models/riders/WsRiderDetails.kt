/*
 * Holds one rider's detail record for kotlinx.serialization decoding; every property has a
 * default, so an absent key decodes to an empty string, empty list or null instead of failing.
 */
package com.dralavo.tdf.data.remote.models.riders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The keys "images" and "news" map to wsRiderImages and wsRiderNews; an images entry may be null,
 * but a news entry may not.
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
    @SerialName("images")
    val wsRiderImages: List<WsRiderImage?> = emptyList(),
    val lastname: String = "",
    val nationality: String = "",
    @SerialName("news")
    val wsRiderNews: List<WsRiderNews> = emptyList(),
    val nonDakarRecord: String = "",
    val picto: String? = null,
    val riderid: String = "",
    val sex: String = "",
    val sponsor: String? = null,
    val twitter: String? = null,
    val website: String? = null,
    val weight: Int? = null
)
