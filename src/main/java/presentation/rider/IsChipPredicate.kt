/*
 * Private predicate that is true only for Chip instances; null gives false.
 */
package presentation.rider

import com.google.android.material.chip.Chip

private val IsChipPredicate: (Any?) -> Boolean = { it is Chip }
