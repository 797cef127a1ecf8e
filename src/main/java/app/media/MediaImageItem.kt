package app.media

/**
 * An image of the media gallery.
 */
interface MediaImageItem {
    val id: Int
    val imageUrl: String?
    val categories: List<String>?
    val retrievedOrder: Int
    val legend: String?
    val copyright: String?
}
