/*
 * Non-favorite rankings row for a source and key, giving search no tags or titles.
 */
package rankings

import app.stage.AccountType

class EmptyRankingsEntry(
    val source: AccountType,
    val key: String
) : RankingsItem(false) {
    private val keys: List<String> = emptyList()

    override fun getTags(): List<String> = keys
    override fun getTitles(): List<CharSequence> = emptyList()
}
