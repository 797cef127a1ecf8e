package app.ui.models

import rally.Experience

/**
 * An entry in the list of all vehicles.
 *
 * @param tags tags to associate the vehicle with
 */
class VehicleEntry
(
        val vehicleId: String,
        val imageUrl: String,
        val competitors: List<NameWithNationality>,
        val available: Boolean,
    val label: String,
    val experienceBadges: List<Experience>,
    val count: Int,
    val action: String,
    isFavorite: Boolean,
    private val tags: List<String>
) : UiItem(isFavorite) {

    /** The entry as the riders list builds it; [isEliminated] shows the eliminated label. */
    constructor(itemId: String, riderImage: String, riders: List<NameWithNationality>, teamName: String, isEliminated: Boolean,
        details: String, achievements: List<Experience>, isFavorite: Boolean, bib: Int, rallyCategories: List<String>) :
        this(itemId, riderImage, riders, isEliminated, teamName, achievements, bib, details, isFavorite, rallyCategories)

    override fun getTags(): List<String> {
        return tags
    }

    // Label first, then count as text, then competitor names; e.g. label "X", count 3 gives ["X",
    // "3", ...names].
    override fun getTitles(): List<CharSequence> = listOf(label, count.toString()) + competitors.map { it.name }

    // Compares only vehicleId, imageUrl, available and favorite; label, count, competitors,
    // badges, action and tags are ignored.
    override fun equals(other: Any?) =
            this === other || javaClass == other?.javaClass
            && vehicleId == (other as VehicleEntry).vehicleId
            && imageUrl == other.imageUrl
            && available == other.available
            && favorite == other.favorite

    // Hashes the same four fields as equals, so equal entries hash equally.
    override fun hashCode() =
            ((vehicleId.hashCode() * 31 + imageUrl.hashCode()) * 31 + available.hashCode()) * 31 + favorite.hashCode()
}
