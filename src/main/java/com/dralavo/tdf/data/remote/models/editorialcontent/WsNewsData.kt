/*
 * Decodes one news item, a WsMediaContent subtype; content, concatContent and images are required,
 * other fields default to null, and publicationAtIsoFormat becomes a Calendar via
 * DateTimeSerializer.
 */
package com.dralavo.tdf.data.remote.models.editorialcontent

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import serializers.DateTimeSerializer
import java.util.Calendar

@Serializable
data class WsNewsData(
    val title: String? = null,
    val subtitle: String? = null,
    val content: List<String>,
    val concatContent: String,
    val category: String? = null,
    val images: List<String>,
    @Serializable(with = DateTimeSerializer::class)
    @SerialName("publicationAtIsoFormat")
    val publicationDate: Calendar? = null,
    val stage: String? = null
) : WsMediaContent()
