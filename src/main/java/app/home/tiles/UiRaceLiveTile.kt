/*
 * Race live tile with a picto drawable, a name, a concurrent number and a list of
 * category-with-participants texts.
 */
package app.home.tiles

import androidx.annotation.DrawableRes

data class RaceLiveTile(
	override val mainAction: String?,
	override val isRestricted: Boolean,
	override val xiti: String?,
	@JvmField @DrawableRes val picto: Int,
	@JvmField val name: String,
	@JvmField val concurrentNumber: CharSequence,
	val categoryWithParticipants: List<CharSequence>,
) : HomeTile()
