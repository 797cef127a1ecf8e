/*
 * Live tile whose title is a CharSequence, so styled text can be passed.
 */
package app.home.tiles

data class DakarLiveTile(
	override val mainAction: String?,
	override val isRestricted: Boolean,
	override val xiti: String?,
	@JvmField val title: CharSequence,
) : HomeTile()
