/*
 * Ads settings of the menu config; both fields default to null when missing.
 */
package com.dralavo.tdf.data.remote.models.menu

import kotlinx.serialization.Serializable

@Serializable
data class WsAdsConfig(
    val toolbarRedirectionUrl: String? = null,
    val banner: WsConfigImage? = null
)
