/*
 * Tile with a title, a subtitle and Spanned content, plus an optional profile picture and image.
 */
package app.home.tiles

import android.text.Spanned

data class InstagramTile(
  override val mainAction: String?,
  override val isRestricted: Boolean,
  override val xiti: String?,
  @JvmField val title: String,
  @JvmField val subtitle: String,
  @JvmField val content: Spanned,
  val profilePicture: String?,
  @JvmField val image: String?,
) : HomeTile()
