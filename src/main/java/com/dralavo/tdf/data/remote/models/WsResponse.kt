package com.dralavo.tdf.data.remote.models

import kotlinx.serialization.Serializable

/**
 * The "data" envelope the news, riders and rankings calls answer with.
 */
@Serializable
data class WsResponse<T>(
    val data: T
)
