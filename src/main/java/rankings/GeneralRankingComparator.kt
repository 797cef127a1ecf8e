/*
 * Sorts general-ranking rows by stage value; both compared items must be UiRankingsWithdrawEntry.
 */
package rankings

import java.util.Comparator

class GeneralRankingComparator : Comparator<RankingsItem> {
    override fun compare(p0: RankingsItem, p1: RankingsItem): Int {
        return (p0 as UiRankingsWithdrawEntry).stage.compareTo((p1 as UiRankingsWithdrawEntry).stage)
    }
}
