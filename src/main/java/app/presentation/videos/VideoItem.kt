/*
 * Read-only shape of one video entry, with its index, name and url.
 */
package app.presentation.videos

interface VideoItem {
    val index: Int
    val name: String
    val url: String
}
