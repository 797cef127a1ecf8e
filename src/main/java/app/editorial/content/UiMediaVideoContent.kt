/*
 * Immutable video entry for the media section that can be searched through the SearchableItem
 * contract.
 */
package app.editorial.content

import app.search.SearchableItem

data class UiMediaVideoContent(
    val index: Int,
    val imageUrl: String?,
    val videoUrl: String?,
    val name: String?,
    val title: String?,
    val description: String?,
    val categories: List<String>
) : SearchableItem(false) {

    /**
     * Exposes no titles, so its categories are the only searchable strings it returns.
     */
    override fun getTitles(): List<CharSequence> = emptyList()

    override fun getTags(): List<String> = categories
}
