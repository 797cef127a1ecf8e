package rankings

import android.content.Context
import app.domain.usecases.GlobalInformationGuard
import app.domain.usecases.GlobalInformationUseCase
import app.stage.AccountType
import java.util.Locale
import app.live.domain.LiveStageInfo

/** The global information repository, which tells whether the event is over. */
val GlobalInformationGuard.eventRepository: LiveStageInfo get() = globalInformationRepository

/** Whether the event is over; null while the configuration is not loaded. */
fun LiveStageInfo.isPastEvent(): Boolean? = isLive()

/** The URL of the classic rankings; null when there is none. */
val LiveStageInfo.url: String? get() = getUrl()

/** The current season, as the rankings fetch reads it. */
val GlobalInformationUseCase.version: Int get() = getVersion()

/**
 * A ranking time in milliseconds as text, such as "1h 02' 05''"; a gap to the leader or a penalty
 * gets a leading "+". The leader's own time and every stage type are written the same way.
 */
fun Long.formatRankingTime(isLeader: Boolean, isPenalty: Boolean, context: Context, accountType: AccountType): String {
    val seconds = this / 1000
    val text = String.format(Locale.ROOT, "%dh %02d' %02d''", seconds / 3600, seconds / 60 % 60, seconds % 60)
    return if (isPenalty || !isLeader) "+ $text" else text
}
