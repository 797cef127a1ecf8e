/*
 * Serializable single-field model; the default makes code optional when decoding.
 */
package com.dralavo.tdf.data.remote.models.riders

import kotlinx.serialization.Serializable

@Serializable
data class WsAnnex(val code: String = "")
