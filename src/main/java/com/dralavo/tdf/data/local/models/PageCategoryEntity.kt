/*
 * Serializable pairing of an optional page with its list of categories.
 */
package com.dralavo.tdf.data.local.models

import kotlinx.serialization.Serializable

@Serializable
data class PageCategoryEntity(
    val page: String?,
    val categories: List<CategoryEntity>
)
