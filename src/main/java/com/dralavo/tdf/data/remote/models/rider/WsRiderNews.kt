/*
 * Serializable rider news record; htmlContent and picto fall back to null when their keys are
 * absent from the input.
 */
package com.dralavo.tdf.data.remote.models.rider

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
