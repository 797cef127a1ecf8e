package app.editorial

import android.text.Html
import app.editorial.content.UiNewsDetail
import app.editorial.content.toUiNewsItem
import app.news.NewsArticle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each upstream article to a wrapped collector as a detail model.
 */
class NewsRetrieveFlowLambda (private val upstream: Flow<NewsArticle?>) {
    suspend fun invoke(collector: FlowCollector<UiNewsDetail?>) {
        // Suspends until the upstream flow completes, emitting each value in order.
        upstream.collect(
            NewsFlowCollector(collector)
        )
    }

    // Maps each article to its detail model; a null article is passed on as null
    class NewsFlowCollector(private val collector: FlowCollector<UiNewsDetail?>) : FlowCollector<NewsArticle?> {
        override suspend fun emit(value: NewsArticle?) {
            // A missing title or body becomes an empty string; the related articles become list
            // items.
            collector.emit(
                value?.let { news ->
                    UiNewsDetail(
                        title = news.title ?: "",
                        content = Html.fromHtml(news.concatContent ?: ""),
                        otherNews = news.otherNews.map { it.toUiNewsItem() },
                        headerImage = news.images.firstOrNull()
                    )
                }
            )
        }

    }
}
