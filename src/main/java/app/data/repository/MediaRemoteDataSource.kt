/*
 * Fetches media lists, stage lists and video home data from MediaApi and wraps each reply in a
 * Result. fetchMediaContent picks one of seven endpoints from the media type and whether a
 * category is set, then takes the list out of the reply. Each method passes any caught Exception
 * to toResult and returns what it gives back instead of throwing.
 */
package app.data.repository

import app.model.MediaType
import app.remote.api.MediaApi
import com.dralavo.tdf.data.remote.models.editorialcontent.WsMediaContent
import com.dralavo.tdf.data.remote.models.editorialcontent.WsMediaStageContent
import com.dralavo.tdf.data.remote.models.videos.WsVideosData
import state.Result
import state.Success

class MediaRemoteDataSource(
    private val dakarService: MediaApi,
) {

    // region Interface
    suspend fun fetchMediaContent(
        edition: Int,
        language: String,
        mediaType: MediaType,
        stage: String,
        page: Int,
        pageSize: Int,
        category: String?,
        sortOrder: String,
        searchTerm: String,
    ): Result<List<WsMediaContent>> {
        // The try covers both the call and the unwrapping of the reply, so an error while reading
        // the reply also ends in toResult.
        return try {
            when (mediaType) {
                MediaType.PHOTO -> {
                    // Only null selects the plain endpoint here. An empty string goes to the
                    // category endpoint, which differs from the video branch.
                    val data = if (category == null) {
                        dakarService.getImages(
                            year = edition,
                            language = language,
                            stage = stage,
                            offset = page,
                            limit = pageSize,
                        )
                    } else {
                        dakarService.getImagesByCategory(
                            year = edition,
                            language = language,
                            stage = stage,
                            offset = page,
                            limit = pageSize,
                            category = category,
                        )
                    }

                    Success(data.images)
                }

                MediaType.VIDEO -> {
                    // Both null and an empty string select the plain endpoint. For example,
                    // category "" calls getVideos, not getVideosByCategory.
                    val data = if (category == null || category == "") {
                        dakarService.getVideos(
                            year = edition,
                            language = language,
                            stage = stage,
                            offset = page,
                            limit = pageSize,
                            types = sortOrder,
                            nostage = searchTerm,
                        )
                    } else {
                        dakarService.getVideosByCategory(
                            year = edition,
                            language = language,
                            stage = stage,
                            offset = page,
                            limit = pageSize,
                            category = category,
                            types = sortOrder,
                            nostage = searchTerm,
                        )
                    }
                    Success(data.videos)
                }

                MediaType.NEWS -> {
                    // There are three cases. Null fetches by stage only, "ahc" fetches by category
                    // with no stage, and any other value filters by both category and stage.
                    val data = if (category == null) {
                        dakarService.getNewsByStage(
                            year = edition,
                            stage = stage,
                            locale = language,
                        )
                    } else if (category == "ahc") {
                        dakarService.getNewsByCategory(
                            year = edition,
                            category = category,
                            locale = language,
                        )
                    } else {
                        dakarService.getNewsByCategoryAndStage(
                            year = edition,
                            stage = stage,
                            category = category,
                            locale = language,
                        )
                    }
                    // The news list sits two levels down in the reply, under data.
                    Success(value = data.data.news)
                }
            }
        } catch (exception: Exception) {
            // Any Exception from the API calls or the unwrapping goes to toResult with this class
            // passed in, and that result is returned.
            exception.toResult(MediaRemoteDataSource::class.java)
        }
    }

    suspend fun fetchMediaStageContent(
        edition: Int,
        language: String,
        category: String,
    ): Result<List<WsMediaStageContent>> {
        return try {
            // The arguments are passed by position, so their order has to match the parameters of
            // getMediaStages.
            val data = dakarService.getMediaStages(edition, language, category)
            Success(value = data.wsStagesList)
        } catch (exception: Exception) {
            exception.toResult(MediaRemoteDataSource::class.java)
        }
    }

    suspend fun fetchVideosHomeData(
        edition: Int,
        language: String,
        category: String?,
    ): Result<WsVideosData> {
        return try {
            // Any non-null category, including an empty string, selects the category endpoint.
            // Only null falls back to getHomeVideos.
            val response =
                if (category != null)
                    dakarService.getHomeVideosByCategory(
                        edition,
                        language,
                        category
                    )
                else
                    dakarService.getHomeVideos(edition, language)
            // The whole reply is wrapped here, not a list taken from it as in the other methods.
            Success(response)
        } catch (exception: Exception) {
            exception.toResult(MediaRemoteDataSource::class.java)
        }
    }

    //endregion

    companion object
}
