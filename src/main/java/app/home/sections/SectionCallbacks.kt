package app.home.sections

import kotlinx.coroutines.flow.Flow

/**
 * Operations of the push notifications manager; setTileEnabled takes a favourite rider's bib.
 */
interface SectionCallbacks {
    fun isEnabled(): Boolean
    fun initialize()
    fun enableNotifications(bibs: List<Int>)
    fun show()
    fun hide()
    fun setTileEnabled(index: Int, isEnabled: Boolean)
    fun registeredTopics(): Flow<List<PushTopic>>
    fun bindSection(section: PushTopic, isVisible: Boolean)
}
