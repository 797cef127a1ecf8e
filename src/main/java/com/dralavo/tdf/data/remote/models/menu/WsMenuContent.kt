/*
 * Wraps the menu entries; the items key is required because it has no default.
 */
package com.dralavo.tdf.data.remote.models.menu

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WsMenuContent(
    @SerialName("items")
    val menuItems: List<WsMenuItem>,
)
