/*
 * News list entry that also serves as a search item, returning its non-null title and subtitle as
 * titles and its categories as tags. The formatted date is kept beside the raw Calendar value.
 * Equality and hashing are written out by hand so that titles compare by their text.
 */
package app.editorial.content

import app.search.SearchableItem

import com.dralavo.dakar.R

import java.util.Calendar

data class UiNewsItem(
    val id: Int,
    val backgroundImage: String?,
    val fallbackImageRes: Int = 0,
    val title: CharSequence?,
    val subtitle: CharSequence?,
    val date: CharSequence?,
    val rawDate: Calendar,
    val isImportant: Boolean = true,
    val importantImageRes: Int = R.drawable.background_header,
    val categories: List<String>
) : SearchableItem(false) {

    override fun getTitles(): List<CharSequence> = listOfNotNull(title, subtitle)

    override fun getTags(): List<String> = categories

    /**
     * Compares title by its text, so a Spanned "Stage 3" equals a plain String "Stage 3". Subtitle
     * and date still compare with their own equals. rawDate and importantImageRes are not compared
     * at all.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiNewsItem) return false

        if (id != other.id) return false
        if (backgroundImage != other.backgroundImage) return false
        if (fallbackImageRes != other.fallbackImageRes) return false
        if (title.toString() != other.title.toString()) return false
        if (subtitle != other.subtitle) return false
        if (date != other.date) return false
        if (isImportant != other.isImportant) return false
        if (categories != other.categories) return false

        return true
    }

    /**
     * Leaves out rawDate and importantImageRes and hashes the title's text, matching the fields
     * and title comparison that equals uses.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (backgroundImage?.hashCode() ?: 0)
        result = 31 * result + fallbackImageRes
        result = 31 * result + (title?.toString()?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + isImportant.hashCode()
        result = 31 * result + categories.hashCode()
        return result
    }
}
