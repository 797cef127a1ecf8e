package app.home.tiles

/**
 * Ad section: carries only an ad unit id, no tiles.
 */
data class UiAdHomeSection(
	val adUnitId: String,
) : HomeSection()
