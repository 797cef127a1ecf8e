/*
 * Orders video items by their index, smallest first.
 */
package presentation.videoshome

import app.presentation.videos.VideoItem

class ByIdComparator : Comparator<VideoItem> {
    override fun compare(a: VideoItem, b: VideoItem): Int {
        return compareValues(a.index, b.index)
    }
}
