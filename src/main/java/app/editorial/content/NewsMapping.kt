package app.editorial.content

import app.news.NewsArticle
import java.text.DateFormat
import java.util.Calendar

/**
 * The list item of a news article: its first image, its date in the default medium format and its
 * category as the only tag.
 */
fun NewsArticle.toUiNewsItem(): UiNewsItem = UiNewsItem(
    id = id,
    backgroundImage = images.firstOrNull(),
    title = title,
    subtitle = subtitle,
    date = publicationDate?.let { DateFormat.getDateInstance(DateFormat.MEDIUM).format(it.time) },
    rawDate = publicationDate ?: Calendar.getInstance(),
    categories = listOfNotNull(category),
)
