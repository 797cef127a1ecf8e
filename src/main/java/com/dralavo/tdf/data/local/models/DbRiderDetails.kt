/*
 * Holds one rider's profile for kotlinx.serialization; every property has a default, so a missing
 * key decodes to an empty string, an empty list or null.
 */
package com.dralavo.tdf.data.local.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serialized keys images and news map to riderImages and riderNews through SerialName, and
 * riderImages may hold null entries.
 */
@Serializable
data class DbRiderDetails(
    val birthday: String = "",
    val dakarRecord: String = "",
    val experience: String = "",
    val facebook: String? = null,
    val firstname: String = "",
    val flags: List<String> = listOf(),
    val function: String = "",
    val height: Int? = null,
    val hobbies: String? = null,
    @SerialName("images") val riderImages: List<DbRiderImage?> = listOf(),
    val lastname: String = "",
    val nationality: String = "",
    @SerialName("news") val riderNews: List<DbRiderNews> = listOf(),
    val nonDakarRecord: String = "",
    val picto: String? = null,
    val riderid: String = "",
    val sex: String = "",
    val sponsor: String? = null,
    val twitter: String? = null,
    val website: String? = null,
    val weight: Int? = null
)
