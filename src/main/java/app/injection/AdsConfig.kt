package app.injection

import app.presentation.Selectable

/**
 * The ads-config module: holds the app-wide selection of sponsor positions that the splash and
 * sponsor screens share (their view models get it as their Selectable).
 */
class AdsConfig(config: Any?) : Selectable {
    private val positions = mutableListOf<Int>()

    override fun getSelectedPositions(): MutableList<Int> = positions

    override fun clearSelection() = positions.clear()
}
