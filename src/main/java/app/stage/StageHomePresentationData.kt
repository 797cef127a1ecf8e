/*
 * Immutable display model for one stage on the home screen, holding its identity, stats, status
 * flags, dates and UI sections.
 */
package app.stage

import app.ui.SectionUiModel
import app.ui.SectionTile

data class StageHomePresentationData(
    val id: String,
    val number: Int?,
    val type: AccountType?,
    val title: String?,
    val subtitle: String?,
    val profile: List<StageStatsData>,
    val isActive: Boolean,
    val isCurrent: Boolean,
    val isRunning: Boolean,
    val headerImage: String,
    val xiti: String?,
    val winner: Any? = null,
    val stories: List<SectionTile> = emptyList(),
    val sections: List<SectionUiModel>,
    val startDate: String?,
    val endDate: String?,
    val isSuperStage: Boolean
)
