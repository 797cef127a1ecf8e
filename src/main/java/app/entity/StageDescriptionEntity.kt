/*
 * Read-only description of one stage, holding its state flags, schedule strings, stats and
 * sections as plain values that Java reads as fields.
 */
package app.entity

import com.dralavo.tdf.data.local.models.DbSection
import com.dralavo.tdf.data.local.models.DbStats

/**
 * The generated equals, hashCode and copy span all nineteen fields; number, title, startDate and
 * endDate are nullable, but headerImage is not.
 */
data class StageDescriptionEntity(
    @JvmField
    val id: String,
    @JvmField
    val sortIndex: Int,
    @JvmField
    val refreshPeriod: Long,
    @JvmField
    val isCurrent: Boolean,
    @JvmField
    val isActive: Boolean,
    @JvmField
    val isRunning: Boolean,
    @JvmField
    val year: Int,
    @JvmField
    val number: Int?,
    @JvmField
    val title: String?,
    @JvmField
    val subtitle: String?,
    @JvmField
    val headerImage: String,
    @JvmField
    val xiti: String?,
    @JvmField
    val type: String?,
    @JvmField
    val stats: List<DbStats>,
    @JvmField
    val length: Int,
    @JvmField
    val sections: List<DbSection>,
    @JvmField
    val startDate: String?,
    @JvmField
    val endDate: String?,
    @JvmField
    val isSuperStage: Boolean,
)
