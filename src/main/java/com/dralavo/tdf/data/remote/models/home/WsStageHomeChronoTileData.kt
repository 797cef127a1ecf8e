/*
 * Chrono tile payload with a single required webview string and no default.
 */
package com.dralavo.tdf.data.remote.models.home

import kotlinx.serialization.Serializable

@Serializable
data class WsStageHomeChronoTileData(val webview: String)
