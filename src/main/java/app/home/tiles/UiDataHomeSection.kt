package app.home.tiles

/**
 * tiles may be null as well as empty; callers must handle both.
 */
data class UiDataHomeSection(
	val isLive: Boolean,
	val title: String,
	val tiles: List<HomeTile>?,
	val hasMore: Boolean,
	val deeplink: String?,
) : HomeSection()
