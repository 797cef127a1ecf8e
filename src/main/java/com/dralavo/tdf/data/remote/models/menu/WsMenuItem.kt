/*
 * A menu entry: id is required, while url and images default to null.
 */
package com.dralavo.tdf.data.remote.models.menu

import kotlinx.serialization.Serializable

@Serializable
data class WsMenuItem(
    val id: String,
    val url: String? = null,
    val images: WsConfigImage? = null
)
