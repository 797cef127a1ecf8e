/*
 * Live tile with a drawable picto, title, background image and importance flag. hashCode and
 * toString are overridden but still cover all seven properties, so they stay consistent with the
 * generated equals.
 */
package app.home.tiles

import androidx.annotation.DrawableRes

data class LiveWithPictoTile(
	@JvmField @DrawableRes val picto: Int,
	override val mainAction: String?,
	override val xiti: String?,
	@JvmField val title: String,
	@JvmField val backgroundImage: String,
	override val isRestricted: Boolean,
	@JvmField val isImportant: Boolean,
) : HomeTile() {

	// Hashed and printed in field order, not constructor order.
	override fun hashCode(): Int {
		var result = mainAction?.hashCode() ?: 0
		result = 31 * result + (if (isRestricted) 1 else 0)
		result = 31 * result + (xiti?.hashCode() ?: 0)
		// The picto resource id is an Int, so it is added directly with no hashCode call.
		result = 31 * result + picto
		result = 31 * result + title.hashCode()
		result = 31 * result + backgroundImage.hashCode()
		result = 31 * result + (if (isImportant) 1 else 0)
		return result
	}

	override fun toString(): String =
		"LiveWithPictoTile(mainAction=$mainAction, isRestricted=$isRestricted, xiti=$xiti, picto=$picto, title=$title, backgroundImage=$backgroundImage, isImportant=$isImportant)"
}
