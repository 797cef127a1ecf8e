/*
 * Card tile with an optional background image, title and subtitle. fallbackImageRes defaults to
 * the section placeholder drawable, and the flags default to false.
 */
package app.home.tiles

import com.dralavo.dakar.R

data class CardTile(
	override val mainAction: String? = null,
	override val isRestricted: Boolean = false,
	override val xiti: String? = null,
	@JvmField val backgroundImage: String?,
	@JvmField val fallbackImageRes: Int = R.drawable.home_section_item_placeholder,
	@JvmField val title: String?,
	val subtitle: String?,
	val isImportant: Boolean = false,
	@JvmField val hideTitle: Boolean = false,
) : HomeTile()
