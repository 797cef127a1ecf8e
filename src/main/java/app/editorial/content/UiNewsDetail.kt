/*
 * News article ready for display, with its content as already-styled Spanned text.
 */
package app.editorial.content

import android.text.Spanned

data class UiNewsDetail(
    val title: String,
    val content: Spanned,
    val otherNews: List<UiNewsItem> = emptyList(),
    val headerImage: String?
)
