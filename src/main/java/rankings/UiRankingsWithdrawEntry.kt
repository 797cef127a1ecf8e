/*
 * A withdrawn rider's ranking row for a stage, matched by search through its keys as tags and its
 * nationality, rank and result names as titles. Unlike UiRankingsEntry it has no time or club, and
 * its nationality is never null.
 */
package rankings

import app.ui.models.NameWithNationality
import rally.Experience

class UiRankingsWithdrawEntry(
    val stage: Int,
    val id: String,
    @JvmField val name: String,
    val results: List<NameWithNationality>,
    @JvmField val nationality: String,
    val abbreviation: List<Experience>,
    val rank: Int,
    favorite: Boolean,
    @JvmField val category: String,
    val keys: List<String>,
    val action: String
) : RankingsItem(favorite) {

    /**
     * Compares every data field, name included, but not keys, favorite or action.
     */
    fun isSameContentAs(other: UiRankingsWithdrawEntry): Boolean {
        return stage == other.stage &&
                id == other.id &&
                name == other.name &&
                results == other.results &&
                nationality == other.nationality &&
                abbreviation == other.abbreviation &&
                rank == other.rank && category == other.category
    }

    /**
     * Nationality "FRA", rank 12 and one result named X give ["FRA", "12", "X"]; nationality takes
     * the place category has in UiRankingsEntry.
     */
    override fun getTitles(): List<CharSequence> {
        return listOf(nationality, "$rank") + results.map { it.name }
    }

    override fun getTags(): List<String> = keys

    /**
     * Requires the exact same class; action is ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as UiRankingsWithdrawEntry
        if (stage != other.stage) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (results != other.results) return false
        if (nationality != other.nationality) return false
        if (abbreviation != other.abbreviation) return false
        if (rank != other.rank) return false
        if (keys != other.keys) return false
        if (category != other.category) return false
        return favorite == other.favorite
    }

    /**
     * Covers every field that equals checks except favorite, so equal entries always share a hash.
     */
    override fun hashCode(): Int {
        var result = stage
        result = 31 * result + id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + results.hashCode()
        result = 31 * result + nationality.hashCode()
        result = 31 * result + abbreviation.hashCode()
        result = 31 * result + rank
        result = 31 * result + category.hashCode()
        result = 31 * result + keys.hashCode()
        return result
    }
}
