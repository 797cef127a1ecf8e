package com.dralavo.tdf.data.local.models

import com.dralavo.tdf.domain.models.stages.StageDataStatsType
import kotlinx.serialization.Serializable

/**
 * Both fields are required; type must match a StageDataStatsType entry.
 */
@Serializable
data class DbStats(val type: StageDataStatsType, val distance: Int)
