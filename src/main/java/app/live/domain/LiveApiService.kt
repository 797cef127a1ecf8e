package app.live.domain

import app.model.Item
import app.model.MediaType
import app.repository.VideosHomeFlow
import app.news.NewsArticle
import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import nf.x_2
import state.Result

/**
 * Members returning Flow deliver values over time. Suspend members make one call and report
 * through Result or their return value.
 */
interface LiveApiService {
    fun observeRiders(categoryId: Int, stageId: MediaType, stageNumber: String): Flow<*>
    fun getRaceInfo(categoryId: Int, raceName: String): VideosHomeFlow
    fun getStage(id: Int): Flow<NewsArticle>
    fun getRiderList(id: Int, stageId: MediaType): Flow<List<Item>>
    fun getCategoryList(categoryId: Int, stageId: String): Flow<List<NewsArticle>>
    suspend fun fetchRiders(id: Int, requestId: MediaType, flag: Boolean): Result<Unit>
    /**
     * Returns Serializable, so callers must check the concrete type before using it.
     */
    suspend fun getLiveStatus(id: Int, stageId: MediaType, label: String?, updateId: Int, type: Int, number: String, index: Int, time: String, indexstatus: String): Serializable
    suspend fun toggleFavourite(categoryId: Int, riderId: String, flag: Boolean): Result<Unit>
    suspend fun updateFavourite(categoryId: Int, position: String, stageId: Int, flag: Boolean): Result<Unit>
    /**
     * Returns Any?, so callers must handle null and cast the result themselves.
     */
    suspend fun saveLiveData(stageId: Int, riderId: MediaType, categories: String, subcatId: Int, priceId: Int, subcategoriesFlag: Boolean, subcategoryTags: String, rankingType: Int, rankingFlag: Boolean, stageGroup: String, stageNumber: String): Any?
    fun buildUrl(id: String, success: Int, params: String): String
    /**
     * Takes the same arguments as buildUrl but returns x_2 instead of a String.
     */
    fun buildUrlFlow(id: String, success: Int, params: String): x_2
}
