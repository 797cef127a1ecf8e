package app.ui

import java.util.Calendar

/**
 * A tile of a stage home section, as built from its stored form by SectionModel.
 */
sealed class SectionTile

object DakarLiveTile : SectionTile()

data class LiveTile(
    val mainAction: String?,
    val xiti: String?,
    val picto: String,
    val title: String,
    val image: String,
    val isRestricted: Boolean,
    val isImportant: Boolean,
) : SectionTile()

data class ChronoTile(
    val mainAction: String?,
    val xiti: String?,
    val chronoUrl: String,
    val isRestricted: Boolean,
) : SectionTile()

/**
 * Leaders (isLeaders true) or winners of a category; the second and third pilots may be absent.
 */
data class PilotsTile(
    val mainAction: String?,
    val isRestricted: Boolean,
    val xiti: String?,
    val image: String,
    val category: String,
    val firstPilot: String,
    val secondPilot: String?,
    val thirdPilot: String?,
    val isLeaders: Boolean,
) : SectionTile()

data class InstagramTile(
    val mainAction: String?,
    val xiti: String?,
    val userName: String,
    val content: String,
    val image: String?,
    val pseudo: String,
    val profilePicture: String,
    val publicationDate: Calendar,
    val isRestricted: Boolean,
) : SectionTile()

data class CardTile(
    val mainAction: String?,
    val xiti: String?,
    val backgroundImage: String?,
    val title: String?,
    val subtitle: String?,
    val isRestricted: Boolean,
    val isImportant: Boolean,
) : SectionTile()

data class VideoTile(
    val mainAction: String?,
    val xiti: String?,
    val backgroundImage: String?,
    val title: String?,
    val isRestricted: Boolean,
    val isImportant: Boolean,
) : SectionTile()

data class RaceLiveTile(
    val competitorsNumber: Int,
    val mainAction: String?,
    val xiti: String?,
    val content: String,
    val raceType: String,
    val vehicles: List<RaceVehicle>,
    val isRestricted: Boolean,
) : SectionTile()

/**
 * One vehicle category of a race-live tile with its number of competitors, at its display index.
 */
data class RaceVehicle(
    val index: Int,
    val count: Int,
    val category: String,
)
