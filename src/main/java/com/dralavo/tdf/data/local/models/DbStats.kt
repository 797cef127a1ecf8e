package com.dralavo.tdf.data.local.models

import app.stage.StatKind
import kotlinx.serialization.Serializable

/**
 * Both fields are required; type must match a StatKind entry.
 */
@Serializable
data class DbStats(val type: StatKind, val distance: Int)
