/*
 * Serializable banner settings, where homeDisplayFrequency defaults to 3 and imageUrl defaults to
 * null.
 */
package com.dralavo.tdf.data.local.models

import kotlinx.serialization.Serializable

@Serializable
data class DbBannersConfiguration(
    val homeDisplayFrequency: Int = 3,
    val redirectionUrl: String?,
    val imageUrl: String? = null
)
