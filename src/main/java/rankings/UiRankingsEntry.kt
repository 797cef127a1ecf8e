/*
 * One rider's ranking row for a stage. Search matches it by its keys as tags and by its category,
 * rank and result names as titles. isSameContentAs and equals compare different sets of fields,
 * and action is used by neither.
 */
package rankings

import app.ui.models.NameWithNationality
import rally.Experience

class UiRankingsEntry(
    val stage: Int,
    @JvmField val name: String,
    @JvmField val nationality: String?,
    @JvmField val time: String,
    val id: String,
    @JvmField val club: String,
    val results: List<NameWithNationality>,
    @JvmField val category: String,
    val abbreviation: List<Experience>,
    val rank: Int,
    favorite: Boolean,
    val keys: List<String>,
    val action: String
) : RankingsItem(favorite) {

    /**
     * Leaves out name, keys, favorite and action, so two rows that differ only in those count as
     * the same content.
     */
    fun isSameContentAs(other: UiRankingsEntry): Boolean {
        return stage == other.stage &&
                nationality == other.nationality &&
                time == other.time &&
                id == other.id &&
                club == other.club &&
                results == other.results &&
                category == other.category &&
                abbreviation == other.abbreviation &&
                rank == other.rank
    }

    /**
     * Category "Car", rank 3 and results named A and B give ["Car", "3", "A", "B"].
     */
    override fun getTitles(): List<CharSequence> {
        return listOf(category, "$rank") + results.map { it.name }
    }

    override fun getTags(): List<String> = keys

    /**
     * Requires the exact same class, so a UiRankingsWithdrawEntry with matching fields is never
     * equal to this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as UiRankingsEntry
        if (id != other.id) return false
        if (name != other.name) return false
        if (stage != other.stage) return false
        if (nationality != other.nationality) return false
        if (time != other.time) return false
        if (club != other.club) return false
        if (results != other.results) return false
        if (category != other.category) return false
        if (abbreviation != other.abbreviation) return false
        if (rank != other.rank) return false
        if (keys != other.keys) return false
        return favorite == other.favorite
    }

    /**
     * Uses every field that equals checks except favorite, so equal entries always hash alike.
     */
    override fun hashCode(): Int {
        var result = stage
        result = 31 * result + name.hashCode()
        result = 31 * result + (nationality?.hashCode() ?: 0)
        result = 31 * result + time.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + club.hashCode()
        result = 31 * result + results.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + abbreviation.hashCode()
        result = 31 * result + rank
        result = 31 * result + keys.hashCode()
        return result
    }
}
