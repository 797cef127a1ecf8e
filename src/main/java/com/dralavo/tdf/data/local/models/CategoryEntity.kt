/*
 * Serializable category holding an optional key and title, neither with a default.
 */
package com.dralavo.tdf.data.local.models

import kotlinx.serialization.Serializable

@Serializable
data class CategoryEntity(
    val key: String?,
    val title: String?
)
