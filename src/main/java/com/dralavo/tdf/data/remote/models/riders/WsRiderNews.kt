/*
 * Decodes one rider news item with kotlinx.serialization; htmlContent and picto fall back to null
 * when their keys are absent.
 */
package com.dralavo.tdf.data.remote.models.riders

import kotlinx.serialization.Serializable

@Serializable
data class WsRiderNews(
    val id: Int,
    val type: String,
    val title: String,
    val subtitle: String?,
    val images: List<String>,
    val content: List<String>,
    val htmlContent: List<String>? = null,
    val picto: String? = null
)
