/*
 * Holds one stage decoded from JSON by kotlinx.serialization, with its header image, cities,
 * dates, flags, home sections and stats; SerialName maps keys such as city_end, image and subType
 * onto the Kotlin property names.
 */
package com.dralavo.tdf.data.remote.models.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only index, reference and subtitle lack defaults, so JSON missing any of them fails to decode;
 * sections may hold null entries.
 */
@Serializable
data class WsStageData(
    @SerialName("city_end")
    val cityEnd: String? = null,
    @SerialName("city_start")
    val cityStart: String? = null,
    val date: String? = null,
    @SerialName("image")
    val headerImage: String = "",
    val index: Int,
    val isActive: Boolean = false,
    val isCurrent: Boolean = false,
    val isStarted: Boolean = false,
    val reference: String,
    val refresh: Int = 60_000,
    val sections: List<WsStageHomeSection?> = emptyList(),
    val stats: List<WsStageHomeStats> = emptyList(),
    val subtitle: String,
    val title: String? = null,
    val type: String? = null,
    val xiti: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    @SerialName("subType")
    val subtypes: String?= null
)
