package app.repository

import android.app.Application
import app.data.repository.MediaImagesContentFlow
import app.data.repository.MediaLocalDataSource
import app.data.repository.MediaRemoteDataSource
import app.data.repository.NewsLocalDataSource
import app.data.repository.NewsRemoteDataSource
import app.entity.MediaImageContentEntity
import app.entity.MediaStageEntity
import app.entity.MediaVideoContentEntity
import app.entity.NewsEntity
import app.entity.VideosHomeSectionEntity
import app.entity.VideosHomeSectionItemEntity
import app.live.domain.LiveApiService
import app.live.domain.LiveCacheStore
import app.live.domain.SessionStore
import app.media.MediaVideoItem
import app.model.Item
import app.model.MediaType
import app.network.NetworkParametersProvider
import app.news.NewsArticle
import app.presentation.videos.VideosHomeSection
import com.dralavo.dakar.R
import com.dralavo.tdf.data.remote.models.editorialcontent.WsImagesMediaContent
import com.dralavo.tdf.data.remote.models.editorialcontent.WsNewsData
import com.dralavo.tdf.data.remote.models.editorialcontent.WsVideosMediaContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import state.Result

/**
 * News, photos and videos: fetched from the race API, stored in the local database, and read only
 * from that database as flows.
 */
class EditorialContentRepositoryImpl(
    private val application: Application,
    private val newsLocalDataSource: NewsLocalDataSource,
    private val newsRemoteDataSource: NewsRemoteDataSource,
    private val mediaLocalDataSource: MediaLocalDataSource,
    private val mediaRemoteDataSource: MediaRemoteDataSource,
    private val preferencesRepository: LiveCacheStore,
    private val networkParametersProvider: NetworkParametersProvider,
) : LiveApiService {

    private val newsDao get() = newsLocalDataSource.database.stageDao()
    private val mediaDao get() = mediaLocalDataSource.database.rankingDao()

    /**
     * How many items of [type] are stored for the stage: the offset of the next page.
     */
    override fun observeRiders(categoryId: Int, stageId: MediaType, stageNumber: String): Flow<Int> =
        when (stageId) {
            MediaType.PHOTO -> mediaDao.observeVideo(categoryId, stageNumber)
            MediaType.VIDEO -> mediaDao.observeVideoId(categoryId, stageNumber)
            MediaType.NEWS -> mediaDao.observeNewsCount(categoryId, stageNumber)
        }.map { it ?: 0 }

    /**
     * The stored videos home sections of the season with their videos of the category.
     */
    override fun getRaceInfo(categoryId: Int, raceName: String?): VideosHomeFlow =
        VideosHomeFlow(
            mediaDao.observeVideoTitle(categoryId, raceName)
                .map { sections -> sections.mapKeys { it.key as VideosHomeSection } }
        )

    override fun getStage(id: Int): Flow<NewsArticle> =
        newsDao.observeStageDescription(id).filterNotNull().flatMapLatest { news ->
            // The other stored news of its stage come with it, for its "other news" list
            newsDao.observeDescriptions(news.season, news.stage.orEmpty())
                .map { stageNews -> OtherNewsArticle(news, stageNews.filter { it.id != news.id }) }
        }

    /** An article with the other news of its stage. */
    private class OtherNewsArticle(news: NewsArticle, override val otherNews: List<NewsArticle>) : NewsArticle by news

    override fun getRiderList(id: Int, stageId: MediaType): Flow<List<Item>> =
        mediaDao.observeVideos(id, stageId)

    override fun getCategoryList(categoryId: Int, stageId: String): Flow<List<NewsArticle>> =
        newsDao.observeDescriptions(categoryId, stageId)

    /**
     * Fetches the stages holding media of the type, unless fetched within the hour.
     */
    override suspend fun fetchRiders(id: Int, requestId: MediaType, flag: Boolean): Result<Unit> {
        if (!flag && !SessionStore.isExpired(preferencesRepository.getRiderId(requestId))) return Result.Success(Unit)
        val type = when (requestId) {
            MediaType.PHOTO -> "photos"
            MediaType.VIDEO -> "videos"
            MediaType.NEWS -> "news"
        }
        return when (val result = mediaRemoteDataSource.fetchMediaStageContent(id, language(), type)) {
            is Result.Failure -> Result.create(result.code)
            is Result.Loading -> Result.Loading()
            is Result.Success -> {
                mediaDao.insertVideos(ArrayList(result.value.map {
                    MediaStageEntity(it.index, it.reference, it.image, id, requestId, it.label)
                }))
                preferencesRepository.setRiderTime(requestId, System.currentTimeMillis())
                Result.Success(Unit)
            }
        }
    }

    /**
     * Fetches one page of videos of the stage from [index], the number already stored, stores
     * them after those and returns them; a failure gives an empty list.
     */
    override suspend fun getLiveStatus(
        id: Int,
        stageId: MediaType,
        label: String?,
        updateId: Int,
        type: Int,
        number: String,
        index: Int,
        time: String?,
        indexstatus: String?,
    ): List<MediaVideoItem> {
        val stage = label.orEmpty()
        val result = mediaRemoteDataSource.fetchMediaContent(
            id, language(), stageId, stage, index, updateId, number, time.orEmpty(), indexstatus.orEmpty()
        )
        if (result !is Result.Success) return emptyList()
        val videos = result.value.filterIsInstance<WsVideosMediaContent>().mapIndexed { position, it ->
            MediaVideoContentEntity(it.id, it.image, it.title, it.description, it.url, id, stage, it.categories, index + position)
        }
        mediaDao.deleteVideos(videos)
        return videos
    }

    /**
     * Fetches the videos home of the category (null: every category), unless fetched within the
     * hour, and stores its sections with their videos.
     */
    override suspend fun toggleFavourite(categoryId: Int, riderId: String?, flag: Boolean): Result<Unit> {
        if (!flag && !SessionStore.isExpired(preferencesRepository.getStringValue(riderId.orEmpty()))) return Result.Success(Unit)
        return when (val result = mediaRemoteDataSource.fetchVideosHomeData(categoryId, language(), riderId)) {
            is Result.Failure -> Result.create(result.code)
            is Result.Loading -> Result.Loading()
            is Result.Success -> {
                result.value.sections.forEachIndexed { order, section ->
                    val sectionId = mediaDao.upsertVideo(
                        VideosHomeSectionEntity(0, categoryId, section.title, section.hasMore, section.moreAction, order)
                    )
                    mediaDao.insertVideoList(ArrayList(section.items.mapIndexed { position, it ->
                        VideosHomeSectionItemEntity(it.id.toLong(), it.title, it.link, it.image, sectionId, position, riderId)
                    }))
                }
                preferencesRepository.saveString(System.currentTimeMillis(), riderId.orEmpty())
                Result.Success(Unit)
            }
        }
    }

    /**
     * Fetches one news item, unless fetched within the hour, and stores it under the stage.
     */
    override suspend fun updateFavourite(categoryId: Int, position: String, stageId: Int, flag: Boolean): Result<Unit> {
        if (!flag && !SessionStore.isExpired(preferencesRepository.getIdValue(stageId))) return Result.Success(Unit)
        return when (val result = newsRemoteDataSource.fetchSingleNews(stageId)) {
            is Result.Failure -> Result.create(result.code)
            is Result.Loading -> Result.Loading()
            is Result.Success -> {
                newsDao.replaceDescriptions(listOf(result.value.toEntity(categoryId, position)))
                preferencesRepository.setLong(stageId, System.currentTimeMillis())
                Result.Success(Unit)
            }
        }
    }

    /**
     * Fetches one page of news, photos or videos of the stage, unless fetched within the hour.
     * [isHome] replaces what is stored for the stage with the first page; otherwise the page
     * starts at [region], the number already stored, and is stored after those.
     */
    override suspend fun saveLiveData(
        token: Int,
        data: MediaType,
        query: String,
        page: Int,
        sortOrder: String?,
        region: Int,
        chunkSize: Int,
        isOnline: Boolean,
        isHome: Boolean,
        layoutHint: String?,
        tag: String?,
    ): Result<Unit> {
        if (!isOnline && !SessionStore.isExpired(preferencesRepository.getRiderValue(token, data, query))) return Result.Success(Unit)
        val offset = if (isHome) 0 else region
        val result = mediaRemoteDataSource.fetchMediaContent(
            token, language(), data, query, offset, chunkSize, tag, sortOrder.orEmpty(), layoutHint.orEmpty()
        )
        return when (result) {
            is Result.Failure -> Result.create(result.code)
            is Result.Loading -> Result.Loading()
            is Result.Success -> {
                when (data) {
                    MediaType.PHOTO -> {
                        if (isHome) mediaDao.updateVideo(token, query)
                        mediaDao.updateVideoList(result.value.filterIsInstance<WsImagesMediaContent>().mapIndexed { position, it ->
                            MediaImageContentEntity(it.id, it.url, it.name, token, query, it.categories, offset + position, it.legend, it.copyright)
                        })
                    }
                    MediaType.VIDEO -> {
                        if (isHome) mediaDao.deleteVideo(token, query)
                        mediaDao.deleteVideos(result.value.filterIsInstance<WsVideosMediaContent>().mapIndexed { position, it ->
                            MediaVideoContentEntity(it.id, it.image, it.title, it.description, it.url, token, query, it.categories, offset + position)
                        })
                    }
                    MediaType.NEWS -> {
                        if (isHome) mediaDao.saveVideo(token, query)
                        newsDao.replaceDescriptions(result.value.filterIsInstance<WsNewsData>().map { it.toEntity(token, query) })
                    }
                }
                preferencesRepository.saveRider(data, query, System.currentTimeMillis())
                Result.Success(Unit)
            }
        }
    }

    /**
     * The live page of the stage, on the race site.
     */
    override fun getLiveWebViewUrl(id: String, success: Int, params: String): String =
        "${networkParametersProvider.getBaseUrl()}live/$id/$success/$params"

    /**
     * The stored images of the stage in the order fetched, only those of the category if given.
     */
    override fun getMediaImagesContent(id: String, success: Int, params: String?): Flow<List<MediaImageContentEntity>> =
        flow { MediaImagesContentFlow(mediaDao.observeVideoUrl(success, id), params).collect(this) }

    private fun language() = application.getString(R.string.language)

    private fun WsNewsData.toEntity(season: Int, stage: String) = NewsEntity(
        id = id,
        title = title,
        content = content,
        concatContent = concatContent,
        category = category,
        images = images,
        publicationDate = publicationDate,
        subtitle = subtitle,
        stage = this.stage ?: stage,
        season = season,
    )
}
