package app.news

import java.util.Calendar

/**
 * A news article. concatContent is the article body as HTML.
 */
interface NewsArticle {
    val id: Int
    val title: String?
    val concatContent: String?
    val category: String?
    val images: List<String>
    val publicationDate: Calendar?
    val subtitle: String?

    /**
     * Related articles shown under this one: the repository gives the other stored news of its stage.
     */
    val otherNews: List<NewsArticle>
        get() = emptyList()
}
