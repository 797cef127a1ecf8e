/*
 * Describes an Instagram post tile as stored locally, encoded and decoded with
 * kotlinx.serialization as one subtype of DbSectionTile.
 */
package com.dralavo.tdf.data.local.models

import java.util.Calendar
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers.TimeMillisSerializer

/**
 * The "instagram" serial name marks this subtype in polymorphic DbSectionTile data; action,
 * isRestricted and xiti take their defaults when absent, and publicationDate goes through
 * TimeMillisSerializer as a Calendar.
 */
@Serializable
@SerialName("instagram")
data class DbSectionInstagramTile(
    @SerialName("action") val mainAction: String? = null,
    @SerialName("isRestricted") val isRestricted: Boolean = false,
    val xiti: String? = null,
    val content: String,
    val image: String?,
    val profilePicture: String,
    val pseudo: String,
    @SerialName("username") val userName: String,
    @Serializable(with = TimeMillisSerializer::class) val publicationDate: Calendar
) : DbSectionTile()
