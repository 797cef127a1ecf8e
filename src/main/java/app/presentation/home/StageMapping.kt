package app.presentation.home

import android.content.Context
import android.text.Html
import app.home.tiles.DataHomeSection
import app.home.tiles.HomeTile
import app.home.tiles.LiveWithPictoTile
import app.home.tiles.UiStagePresentationData
import app.home.tiles.UiTeamsTile
import app.home.tiles.UiVideoTile
import app.stage.StageHomePresentationData
import app.ui.PilotsTile
import app.ui.SectionTile
import app.ui.VideoTile
import com.dralavo.dakar.R
import app.home.tiles.CardTile as UiCardTile
import app.home.tiles.ChronoTile as UiChronoTile
import app.home.tiles.DakarLiveTile as UiDakarLiveTile
import app.home.tiles.InstagramTile as UiInstagramTile
import app.home.tiles.RaceLiveTile as UiRaceLiveTile
import app.ui.CardTile
import app.ui.ChronoTile
import app.ui.DakarLiveTile
import app.ui.InstagramTile
import app.ui.LiveTile
import app.ui.RaceLiveTile

/**
 * The home pages of the stages, in the same order: the stage number is the selection value, the
 * summed profile distance the selected one, and each section keeps its tiles.
 */
fun mapStages(context: Context, stages: List<StageHomePresentationData>): List<UiStagePresentationData> =
    stages.map { stage ->
        val distance = stage.profile.sumOf { it.distance }
        // When the stage has no number, selectionValue falls back to an empty string while
        // position stays null. The distance reads as the sum followed by " km" only when the sum
        // is positive; an empty profile sums to zero and gives null. Each section becomes a
        // DataHomeSection that keeps its visibility and title. Its tiles stay null rather than
        // becoming an empty list when the section has none, and its last two arguments are always
        // false and null.
        UiStagePresentationData(
            id = stage.id,
            title = stage.title,
            selectionValue = stage.number?.toString().orEmpty(),
            subtitle1 = stage.subtitle,
            subtitle2 = stage.startDate,
            selectedValueDistance = if (distance > 0) "$distance km" else null,
            current = stage.isCurrent,
            running = stage.isRunning,
            active = stage.isActive,
            position = stage.number,
            superStage = stage.isSuperStage,
            headerImage = stage.headerImage,
            stories = stage.stories.map { it.toHomeTile(context) },
            sections = stage.sections.map { section ->
                DataHomeSection(section.visible, section.title, section.tiles?.map { it.toHomeTile(context) }, false, null)
            },
        )
    }

/**
 * The tile as the home page shows it. Tiles naming a picto get none, as no picto ships with the app.
 */
private fun SectionTile.toHomeTile(context: Context): HomeTile = when (this) {
    is DakarLiveTile -> UiDakarLiveTile("app://live", false, null, context.getString(R.string.home_live))
    is LiveTile -> LiveWithPictoTile(0, mainAction, xiti, title, image, isRestricted, isImportant)
    is ChronoTile -> UiChronoTile(mainAction, xiti, chronoUrl, isRestricted)
    is PilotsTile -> UiTeamsTile(mainAction, isRestricted, xiti, category, image, 0, firstPilot, secondPilot, thirdPilot)
    is InstagramTile -> UiInstagramTile(mainAction, isRestricted, xiti, userName, pseudo, Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY), profilePicture, image)
    is CardTile -> UiCardTile(mainAction, isRestricted, xiti, backgroundImage, title = title, subtitle = subtitle, isImportant = isImportant)
    is VideoTile -> UiVideoTile(mainAction, xiti, backgroundImage, title, isRestricted, isImportant)
    is RaceLiveTile -> UiRaceLiveTile(mainAction, isRestricted, xiti, 0, content, competitorsNumber.toString(),
        vehicles.sortedBy { it.index }.map { "${it.count} ${it.category}" })
}
