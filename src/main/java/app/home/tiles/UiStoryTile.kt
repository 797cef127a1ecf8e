package app.home.tiles

/**
 * A story of a stage page, opening mainAction when clicked.
 */
data class UiStoryTile(
	override val mainAction: String?,
	override val isRestricted: Boolean,
	override val xiti: String?,
) : HomeTile()
