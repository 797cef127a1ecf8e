/*
 * Holds an Instagram tile's post details; the JSON keys "username" and "date" map onto differently
 * named properties, and DateTimeSerializer turns the date into a Calendar.
 */
package com.dralavo.tdf.data.remote.models.home

import java.util.Calendar
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers.DateTimeSerializer

@Serializable
data class WsStageHomeInstagramTileData(
    @SerialName("username")
    val userName: String,

    val pseudo: String,

    val profilePicture: String,

    val image: String? = null,

    @SerialName("date")
    @Serializable(with = DateTimeSerializer::class)
    val publicationDate: Calendar,

    val content: String,
)
