/*
 * Serializable rider image record holding a name, a url and legends text.
 */
package com.dralavo.tdf.data.local.models

import kotlinx.serialization.Serializable

@Serializable
data class DbRiderImage(
    val name: String,
    val url: String,
    val legends: String
)
