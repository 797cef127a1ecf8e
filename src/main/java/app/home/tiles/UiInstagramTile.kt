package app.home.tiles

import android.text.Spanned

/**
 * content is Spanned, so it keeps text styling.
 */
data class UiInstagramTile(
  override val mainAction: String?,
  override val isRestricted: Boolean,
  override val xiti: String?,
  val title: String,
  val subtitle: String,
  val content: Spanned,
  val profilePicture: String?,
  val image: String?,
) : HomeTile()
