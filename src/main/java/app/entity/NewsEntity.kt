/*
 * Read-only news article exposed as a NewsArticle; content keeps the text as a list, alongside the
 * interface's concatContent string, plus stage and season.
 */
package app.entity

import app.news.NewsArticle
import java.util.Calendar

data class NewsEntity(
    override val id: Int,
    override val title: String?,
    val content: List<String>,
    override val concatContent: String?,
    override val category: String?,
    override val images: List<String>,
    override val publicationDate: Calendar?,
    override val subtitle: String?,
    val stage: String?,
    val season: Int,
) : NewsArticle
