/*
 * Serializable menu entry: a title, plus an optional action and background image.
 */
package com.dralavo.tdf.data.local.models

import kotlinx.serialization.Serializable

@Serializable
data class MenuItemEntity(
    val title: String,
    val action: String?,
    val backgroundImage: String?
)
