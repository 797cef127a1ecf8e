/*
 * Serializable rider news item with a type, title, images and content lines.
 */
package com.dralavo.tdf.data.local.models

import kotlinx.serialization.Serializable

/**
 * Fields that default to null may be absent from serialized input; the others must be present.
 */
@Serializable
data class DbRiderNews(
    val id: Int,
    val type: String,
    val title: String,
    val subtitle: String? = null,
    val images: List<String>,
    val content: List<String>,
    val htmlContent: List<String>? = null,
    val picto: String? = null
)
