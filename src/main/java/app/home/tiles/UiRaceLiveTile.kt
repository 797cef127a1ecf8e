package app.home.tiles

import androidx.annotation.DrawableRes

/**
 * concurrentNumber and each category entry are CharSequences, so they may be styled.
 */
data class UiRaceLiveTile(
	override val mainAction: String?,
	override val isRestricted: Boolean,
	override val xiti: String?,
	@DrawableRes val picto: Int,
	val name: String,
	val concurrentNumber: CharSequence,
	val categoryWithParticipants: List<CharSequence>,
) : HomeTile()
