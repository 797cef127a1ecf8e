/*
 * Non-favorite rankings row for a category key, with no tags or titles.
 */
package rankings

class CategoryEntry(
    val categoryKey: String
) : RankingsItem(false) {
    private val keys: List<String> = emptyList()

    override fun getTags(): List<String> = keys
    override fun getTitles(): List<CharSequence> = emptyList()
}
