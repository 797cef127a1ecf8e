package app.presentation

interface Selectable {
    /**
     * Returns a MutableList, so callers may change the positions it holds.
     */
    fun getSelectedPositions(): MutableList<Int>
    fun clearSelection()
}
