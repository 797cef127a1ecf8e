/*
 * Orders stage presentation data by ascending number; equal numbers compare as zero.
 */
package app.repository

import app.stage.StageHomePresentationData

internal class StageComparator : Comparator<StageHomePresentationData> {
    override fun compare(a: StageHomePresentationData, b: StageHomePresentationData): Int {
        return compareValues(a.number, b.number)
    }
}
