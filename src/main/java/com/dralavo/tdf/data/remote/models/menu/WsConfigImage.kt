package com.dralavo.tdf.data.remote.models.menu

import kotlinx.serialization.Serializable

/**
 * The image object of a menu item ("images") and of the ads banner ("banner").
 */
@Serializable
data class WsConfigImage(
    val imageUrl: String? = null
)
