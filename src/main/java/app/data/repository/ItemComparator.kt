/*
 * Orders stage entities by ascending sortIndex, and entities with equal indexes compare as equal.
 */
package app.data.repository

import app.entity.StageDescriptionEntity

class ItemComparator<T> : Comparator<StageDescriptionEntity> {
    override fun compare(x: StageDescriptionEntity, y: StageDescriptionEntity): Int = compareValues(x.sortIndex, y.sortIndex)
}
