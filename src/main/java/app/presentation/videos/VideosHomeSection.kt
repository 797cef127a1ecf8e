/*
 * Read-only description of one videos home section, identified by a Long id.
 */
package app.presentation.videos

interface VideosHomeSection {
    val id: Long
    val title: String
    val deeplink: String?
    val isLive: Boolean
    val hasMore: Boolean
}
