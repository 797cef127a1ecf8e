/*
 * Holds the remote app configuration decoded with kotlinx.serialization; only version and
 * menuItems lack defaults, so input missing either fails to decode.
 */
package com.dralavo.tdf.data.local.models

import kotlinx.serialization.Serializable

/**
 * season is the only mutable field; isPastEvent is nullable, so an explicit null stays null
 * instead of becoming false.
 */
@Serializable
data class AppRemoteConfiguration(
    val version: String,
    var season: Int = 2024,
    val raceDates: String? = null,
    val menuItems: List<MenuItemEntity>,
    val conditionsUrl: String? = null,
    val toolbarAdsRedirectionUrl: String? = null,
    val interstitialsRedirectionsUrls: List<String>? = null,
    val bannersConfiguration: DbBannersConfiguration? = null,
    val isSpectatorModeActive: Boolean = false,
    val isInnerSpectatorOptionActive: Boolean = false,
    val clubAuthenticationUrl: String? = null,
    val classicRankings: String? = null,
    val pageCategories: List<PageCategoryEntity> = emptyList(),
    val isPastEvent: Boolean? = false
)
