/*
 * Describes the remote configuration payload, mapping JSON keys such as android_version, millesime
 * and fromTo onto Kotlin property names through kotlinx.serialization.
 */
package com.dralavo.tdf.data.remote.models.menu

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only version has no default, so decoding fails when android_version is missing. A missing
 * millesime gives season 2024 and a missing isPastEvent gives false, but an explicit null stays
 * null.
 */
@Serializable
@Suppress("ConstructorParameterNaming")
data class WsConfigData(
    @SerialName("android_version")
    val version: String,
    @SerialName("millesime")
    val season: Int = 2024,
    val isPastEvent: Boolean? = false,
    @SerialName("fromTo")
    val raceDates: String? = null,
    @SerialName("menu")
    val wsMenuContent: WsMenuContent? = null,
    @SerialName("splash_urls")
    val interstitialsRedirectionsUrls: List<String>? = null,
    @SerialName("cgu")
    val conditionsUrl: String? = null,
    @SerialName("ads_banner")
    val adsConfig: WsAdsConfig? = null,
    @SerialName("club_base_url")
    val clubAuthenticationUrl: String? = null,
    @SerialName("classic_rankings_url")
    val classicRankingsUrl: String? = null,
    @SerialName("page_categories")
    val pageCategories: List<WsConfigPageCategories>? = null
)
