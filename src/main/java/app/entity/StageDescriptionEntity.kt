package app.entity

import com.dralavo.tdf.data.local.models.DbSection
import com.dralavo.tdf.data.local.models.DbStats

/**
 * Generated equals and hashCode span every field, including the stats and sections lists, so one
 * differing section makes two descriptions unequal.
 */
data class StageDescriptionEntity(
    val id: String,
    val sortIndex: Int,
    val refreshPeriod: Long,
    val isCurrent: Boolean,
    val isActive: Boolean,
    val isRunning: Boolean,
    val year: Int,
    val number: Int?,
    val title: String?,
    val subtitle: String?,
    val headerImage: String,
    val xiti: String?,
    val type: String?,
    val stats: List<DbStats>,
    val length: Int,
    val sections: List<DbSection>,
    val startDate: String?,
    val endDate: String?,
    val isSuperStage: Boolean,
)
