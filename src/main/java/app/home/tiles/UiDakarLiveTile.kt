package app.home.tiles

/**
 * title is a CharSequence, so it may hold styled text.
 */
data class UiDakarLiveTile(
	override val mainAction: String?,
	override val isRestricted: Boolean,
	override val xiti: String?,
	val title: CharSequence,
) : HomeTile()
