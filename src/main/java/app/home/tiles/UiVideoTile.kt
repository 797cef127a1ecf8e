package app.home.tiles

import com.dralavo.dakar.R

/**
 * A video tile: image with a title, opening mainAction.
 */
data class UiVideoTile(
	override val mainAction: String?,
	override val xiti: String?,
	@JvmField val backgroundImage: String?,
	@JvmField val title: String?,
	override val isRestricted: Boolean,
	val isImportant: Boolean,
	@JvmField val fallbackImageRes: Int = R.drawable.home_section_item_placeholder,
) : HomeTile()
