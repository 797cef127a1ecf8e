/*
 * Holds one decoded video entry; only title may be JSON null.
 */
package com.dralavo.tdf.data.remote.models.videos

import kotlinx.serialization.Serializable

@Serializable
data class WsVideoItem(
    val id: Int,
    val title: String?,
    val link: String,
    val image: String
)
