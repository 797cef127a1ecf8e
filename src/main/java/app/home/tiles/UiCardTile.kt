package app.home.tiles

import com.dralavo.dakar.R

/**
 * Only the image and texts need values; fallbackImageRes defaults to a placeholder drawable.
 */
data class UiCardTile(
	override val mainAction: String? = null,
	override val isRestricted: Boolean = false,
	override val xiti: String? = null,
	val backgroundImage: String?,
	val fallbackImageRes: Int = R.drawable.home_section_item_placeholder,
	val title: String?,
	val subtitle: String?,
	val isImportant: Boolean = false,
	val hideTitle: Boolean = false,
) : HomeTile()
