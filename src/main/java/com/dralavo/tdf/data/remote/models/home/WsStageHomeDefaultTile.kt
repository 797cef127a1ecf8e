package com.dralavo.tdf.data.remote.models.home

import kotlinx.serialization.Serializable

/**
 * ### Default tile
 */
@Serializable
data class WsStageHomeDefaultTile(
    val type: String
) : WsStageHomeSectionTile()
