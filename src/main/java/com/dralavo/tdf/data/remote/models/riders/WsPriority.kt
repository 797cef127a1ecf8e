/*
 * Serializable single-name holder; name has no default, so decoding requires it.
 */
package com.dralavo.tdf.data.remote.models.riders

import kotlinx.serialization.Serializable

@Serializable
data class WsPriority(
    val name: String
)
