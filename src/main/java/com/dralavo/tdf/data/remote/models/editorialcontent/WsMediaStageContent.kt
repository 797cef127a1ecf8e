/*
 * Decodes one stage entry from JSON; a missing label becomes null.
 */
package com.dralavo.tdf.data.remote.models.editorialcontent

import kotlinx.serialization.Serializable

@Serializable
data class WsMediaStageContent(
    val index: Int,
    val reference: String,
    val image: String?,
    val label : String? = null
)
