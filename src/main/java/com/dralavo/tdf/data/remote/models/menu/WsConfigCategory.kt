/*
 * A config category; key and title fall back to null when absent.
 */
package com.dralavo.tdf.data.remote.models.menu

import kotlinx.serialization.Serializable

@Serializable
data class WsConfigCategory(
    val key: String? = null,
    val title: String? = null
)
