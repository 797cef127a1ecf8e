/*
 * Turns one stored DbSection into the SectionUiModel that the UI layer reads. Every property is
 * filled once, during construction, from the section passed in. The section is not kept as a
 * field, so later changes to it are not reflected until a new SectionModel is built. Most of the
 * work is the tile conversion: a when over the stored tile subtypes calls the matching UI tile
 * constructor with positional arguments.
 */
package app.repository

import app.ui.ChronoTile
import app.ui.CardTile
import app.ui.DakarLiveTile
import app.ui.InstagramTile
import app.ui.LiveTile
import app.ui.PilotsTile
import app.ui.RaceLiveTile
import app.ui.RaceVehicle
import app.ui.SectionTile
import app.ui.SectionUiModel
import app.ui.VideoTile
import com.dralavo.tdf.data.local.models.DbSection
import com.dralavo.tdf.data.local.models.DbSectionCardTile
import com.dralavo.tdf.data.local.models.DbSectionChronoTile
import com.dralavo.tdf.data.local.models.DbSectionDakarLiveTile
import com.dralavo.tdf.data.local.models.DbSectionInstagramTile
import com.dralavo.tdf.data.local.models.DbSectionLeadersTile
import com.dralavo.tdf.data.local.models.DbSectionLiveTile
import com.dralavo.tdf.data.local.models.DbSectionRaceLiveTile
import com.dralavo.tdf.data.local.models.DbSectionVideoTile
import com.dralavo.tdf.data.local.models.DbSectionWinnersTile

/**
 * Arguments reach the tile constructors by position, and the order differs between them.
 * PilotsTile takes isRestricted second, RaceLiveTile takes competitorsNumber first, and
 * isImportant goes only to LiveTile, CardTile and VideoTile. Any reorder of a tile constructor's
 * parameters must be copied here, because neighbouring parameters of the same type would be
 * swapped silently. DakarLiveTile is used as a single shared value and copies no data from its
 * stored tile.
 */
class SectionModel(
    section: DbSection,
) : SectionUiModel {
    /**
     * Visibility follows the stored isLive flag, read once. A section that goes live later stays
     * hidden in this model until it is rebuilt from the updated row.
     */
    override val visible = section.isLive
    /**
     * Copied straight from the section, with no default or formatting applied.
     */
    override val title = section.title
    /**
     * Null when the section has no tiles; otherwise a new list in the same order. Each database
     * tile subtype maps to exactly one UI tile. Leaders and winners tiles both become PilotsTile:
     * the last argument is true for leaders and false for winners. Both tile kinds need at
     * least one pilot, because
     * pilots[0] throws on an empty list. The second and third pilots are null when absent. Any
     * other subtype throws NoWhenBranchMatchedException, so the whole SectionModel fails to build.
     */
    override val tiles: ArrayList<SectionTile>? =
        section.tiles?.mapTo(arrayListOf<SectionTile>()) { tile ->
            when (tile) {
                is DbSectionDakarLiveTile ->
                    DakarLiveTile
                is DbSectionLiveTile ->
                    LiveTile(
                        tile.mainAction,
                        tile.xiti,
                        tile.picto,
                        tile.title,
                        tile.image,
                        tile.isRestricted,
                        tile.isImportant,
                    )
                is DbSectionChronoTile ->
                    ChronoTile(tile.mainAction, tile.xiti, tile.chronoUrl, tile.isRestricted)
                is DbSectionLeadersTile ->
                    PilotsTile(
                        tile.mainAction,
                        tile.isRestricted,
                        tile.xiti,
                        tile.image,
                        tile.category,
                        tile.pilots[0],
                        tile.pilots.getOrNull(1),
                        tile.pilots.getOrNull(2),
                        true,
                    )
                is DbSectionWinnersTile ->
                    PilotsTile(
                        tile.mainAction,
                        tile.isRestricted,
                        tile.xiti,
                        tile.image,
                        tile.category,
                        tile.pilots[0],
                        tile.pilots.getOrNull(1),
                        tile.pilots.getOrNull(2),
                        false,
                    )
                is DbSectionInstagramTile ->
                    InstagramTile(
                        tile.mainAction,
                        tile.xiti,
                        tile.userName,
                        tile.content,
                        tile.image,
                        tile.pseudo,
                        tile.profilePicture,
                        tile.publicationDate,
                        tile.isRestricted,
                    )
                is DbSectionCardTile ->
                    CardTile(
                        tile.mainAction,
                        tile.xiti,
                        tile.backgroundImage,
                        tile.title,
                        tile.subtitle,
                        tile.isRestricted,
                        tile.isImportant,
                    )
                is DbSectionVideoTile ->
                    VideoTile(
                        tile.mainAction,
                        tile.xiti,
                        tile.backgroundImage,
                        tile.title,
                        tile.isRestricted,
                        tile.isImportant,
                    )
                is DbSectionRaceLiveTile ->
                    RaceLiveTile(
                        tile.competitorsNumber,
                        tile.mainAction,
                        tile.xiti,
                        tile.content,
                        tile.raceType,
                        tile.vehicles.map {
                            // Keeps index, count and category, in the vehicles' original order.
                            RaceVehicle(it.index, it.count, it.category)
                        },
                        tile.isRestricted,
                    )
                else -> throw NoWhenBranchMatchedException()
            }
        }
}
