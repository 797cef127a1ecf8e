/*
 * Sealed base giving media subtypes an id defaulting to 0 and optional categories.
 */
package com.dralavo.tdf.data.remote.models.editorialcontent

import kotlinx.serialization.Serializable

@Serializable
sealed class WsMediaContent(
    val id: Int = 0,
    val categories: List<String>? = null
)
