/*
 * Groups config categories under a page name; either field may be absent.
 */
package com.dralavo.tdf.data.remote.models.menu

import kotlinx.serialization.Serializable

@Serializable
data class WsConfigPageCategories(
    val page: String? = null,
    val categories: List<WsConfigCategory>? = null,
)
