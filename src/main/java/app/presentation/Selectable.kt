package app.presentation

interface Selectable {
    /**
     * Returns a MutableList, so callers may change the positions it holds.
     */
    fun getSelectedPositions(): MutableList<Int>
    fun clearSelection()

    /** The selected sponsor positions, as the splash screen reads them. */
    fun getSponsorIndex(): List<Int> = getSelectedPositions()
}
