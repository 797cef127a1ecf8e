package app.home.tiles

import androidx.annotation.DrawableRes

/**
 * A team tile: background, team image and name, and up to three crew texts.
 */
data class UiTeamsTile(
	override val mainAction: String?,
	override val isRestricted: Boolean,
	override val xiti: String?,
	@JvmField val teamName: String,
	@JvmField val teamImageUrl: String?,
	@JvmField @DrawableRes val cardBackground: Int,
	@JvmField val pilotDrawableResources: String?,
	@JvmField val mechanicDrawableResources: String?,
	@JvmField val supportTeamDrawableResources: String?,
) : HomeTile()
