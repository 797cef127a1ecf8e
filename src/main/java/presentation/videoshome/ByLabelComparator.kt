/*
 * Orders home sections by the natural ascending ordering of their section titles.
 */
package presentation.videoshome

import app.presentation.videos.VideosHomeSectionWithItems

class ByLabelComparator : Comparator<VideosHomeSectionWithItems> {
    override fun compare(a: VideosHomeSectionWithItems, b: VideosHomeSectionWithItems): Int {
        return compareValues(a.section.title, b.section.title)
    }
}
