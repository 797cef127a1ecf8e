/*
 * Fetches one news item by id from MediaApi and returns the news from the reply's data wrapped in
 * Success. For any Exception it returns the output of toResult.
 */
package app.data.repository

import app.remote.api.MediaApi
import com.dralavo.tdf.data.remote.models.editorialcontent.WsNewsData
import state.Result
import state.Success

class NewsRemoteDataSource(
    private val dakarService: MediaApi,
) {

    //region Interface
    suspend fun fetchSingleNews(
        newsId: Int,
    ): Result<WsNewsData> {
        return try {
            val response = dakarService.getSingleNews(newsId)
            Success(response.data.news)
        } catch (error: Exception) {
            error.toResult(NewsRemoteDataSource::class.java)
        }
    }
    //endregion
}
