/*
 * Sorts stage-ranking rows by stage value; both compared items must be UiRankingsEntry, else the
 * cast throws.
 */
package rankings

import java.util.Comparator

class StageRankingComparator : Comparator<RankingsItem> {
    override fun compare(p0: RankingsItem, p1: RankingsItem): Int {
        return (p0 as UiRankingsEntry).stage.compareTo((p1 as UiRankingsEntry).stage)
    }
}
