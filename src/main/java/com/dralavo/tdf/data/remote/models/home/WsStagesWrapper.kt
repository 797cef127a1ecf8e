package com.dralavo.tdf.data.remote.models.home

import kotlinx.serialization.Serializable

/**
 * The "stages" key of the stage list; each entry is a stage home body.
 */
@Serializable
data class WsStagesWrapper(
    val stages: List<WsStageData>
)
