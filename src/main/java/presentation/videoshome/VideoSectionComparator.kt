package presentation.videoshome

import app.presentation.videos.VideosHomeSectionWithItems

/**
 * Puts the latest videos section first and keeps the other sections in their order in [sections].
 */
class VideoSectionComparator(private val sections: List<VideosHomeSectionWithItems>) : Comparator<VideosHomeSectionWithItems> {
    override fun compare(a: VideosHomeSectionWithItems, b: VideosHomeSectionWithItems): Int =
        compareValuesBy(a, b, { it.section.title !in VideoSectionTitles.titles }, { sections.indexOf(it) })
}
