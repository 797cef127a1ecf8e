/*
 * Declares the live-data operations behind the live screens. Stage, rider, category and image
 * reads are exposed as Flows that callers collect for updates. The suspend operations other than
 * getLiveStatus report only success or failure as Result<Unit>, so fresh data reaches callers
 * through the streams and not through those calls.
 */
package app.live.domain

import app.model.Item
import app.model.MediaType
import app.repository.VideosHomeFlow
import app.news.NewsArticle
import app.media.MediaVideoItem
import kotlinx.coroutines.flow.Flow
import app.entity.MediaImageContentEntity
import state.Result

interface LiveApiService {
    /**
     * Returns Flow<*>, so collectors receive untyped elements and must cast them.
     */
    fun observeRiders(categoryId: Int, stageId: MediaType, stageNumber: String): Flow<*>
    fun getRaceInfo(categoryId: Int, raceName: String?): VideosHomeFlow
    fun getStage(id: Int): Flow<NewsArticle>
    fun getRiderList(id: Int, stageId: MediaType): Flow<List<Item>>
    fun getCategoryList(categoryId: Int, stageId: String): Flow<List<NewsArticle>>
    suspend fun fetchRiders(id: Int, requestId: MediaType, flag: Boolean): Result<Unit>
    /**
     * Unlike the other suspend members, this returns its list directly rather than wrapped in
     * Result.
     */
    suspend fun getLiveStatus(id: Int, stageId: MediaType, label: String?, updateId: Int, type: Int, number: String, index: Int, time: String?, indexstatus: String?): List<MediaVideoItem>
    suspend fun toggleFavourite(categoryId: Int, riderId: String?, flag: Boolean): Result<Unit>
    suspend fun updateFavourite(categoryId: Int, position: String, stageId: Int, flag: Boolean): Result<Unit>
    suspend fun saveLiveData(token: Int, data: MediaType, query: String, page: Int, sortOrder: String?, region: Int, chunkSize: Int, isOnline: Boolean, isHome: Boolean, layoutHint: String?, tag: String?): Result<Unit>
    fun getLiveWebViewUrl(id: String, success: Int, params: String): String
    /**
     * Takes the stage, season and category, and returns the stored images of that stage.
     */
    fun getMediaImagesContent(id: String, success: Int, params: String?): Flow<List<MediaImageContentEntity>>
}
