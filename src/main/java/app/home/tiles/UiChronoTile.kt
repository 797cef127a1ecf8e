/*
 * Home tile that adds a chrono URL. equals stays generated over the same four properties, so equal
 * tiles still hash equally.
 */
package app.home.tiles

data class ChronoTile(
  override val mainAction: String?,
  override val xiti: String?,
  val chronoUrl: String,
  override val isRestricted: Boolean,
) : HomeTile() {

  // Hashed and printed in field order, not constructor order.
  override fun hashCode(): Int {
    // Null strings add 0 and booleans add 1 or 0, with each step first multiplying by 31.
    var result = mainAction?.hashCode() ?: 0
    result = 31 * result + (if (isRestricted) 1 else 0)
    result = 31 * result + (xiti?.hashCode() ?: 0)
    result = 31 * result + chronoUrl.hashCode()
    return result
  }

  override fun toString(): String =
    "ChronoTile(mainAction=$mainAction, isRestricted=$isRestricted, xiti=$xiti, chronoUrl=$chronoUrl)"
}
