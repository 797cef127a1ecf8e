package stickyheaders

/** A view that clips its other children around the sticky header it is told the size of. */
interface StickyHeaderHost {
    fun resetStickyHeaderSize()
    fun updateStickyHeaderSize(width: Float, height: Float)
}
