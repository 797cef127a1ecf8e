package app.media

/**
 * A video of the media gallery.
 */
interface MediaVideoItem {
    val id: Int
    val imageUrl: String?
    val title: String?
    val description: String?
    val videoUrl: String?
    val categories: List<String>?
}
