/*
 * Titled home section listing tiles, with live and has-more flags and a deeplink.
 */
package app.home.tiles

data class DataHomeSection(
	@JvmField val isLive: Boolean,
	@JvmField val title: String,
	val tiles: List<HomeTile>?,
	@JvmField val hasMore: Boolean,
	val deeplink: String?,
) : HomeSection()
