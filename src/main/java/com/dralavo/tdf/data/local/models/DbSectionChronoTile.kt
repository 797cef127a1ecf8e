/*
 * Models a chrono tile whose action, restriction and xiti fields fall back to defaults. chronoUrl
 * has no default, so it is required and serialized under its own property name.
 */
package com.dralavo.tdf.data.local.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("chrono")
@Serializable
data class DbSectionChronoTile(
    @SerialName("action")
    val mainAction: String? = null,

    @SerialName("isRestricted")
    val isRestricted: Boolean = false,

    @SerialName("xiti")
    val xiti: String? = null,

    val chronoUrl: String
) : DbSectionTile()
