/*
 * Common contract for home tiles: an optional mainAction and xiti, plus isRestricted.
 */
package app.home.tiles

abstract class HomeTile {
	abstract val mainAction: String?
	abstract val xiti: String?
	abstract val isRestricted: Boolean
}
