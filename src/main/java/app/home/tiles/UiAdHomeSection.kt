/*
 * A home section that holds only an ad unit id.
 */
package app.home.tiles

data class AdHomeSection(
	val adUnitId: String,
) : HomeSection()
