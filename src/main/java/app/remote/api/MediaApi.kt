/*
 * Declares Retrofit suspend calls for stage lists, news, images, videos, riders, crew details,
 * rankings and home videos, each returning its parsed body. Retrofit fills path and query
 * parameters by name, not by argument order, so methods whose arguments run in a different order
 * from their paths still build the right URL. Methods annotated with X-Local-Version-Check send
 * that header with the fixed value true; the video, rider, pilot, ranking and home-video calls do
 * not.
 */
package app.remote.api

import com.dralavo.tdf.data.remote.models.WsResponse
import com.dralavo.tdf.data.remote.models.editorialcontent.WsImagesMediaContentWrapper
import com.dralavo.tdf.data.remote.models.editorialcontent.WsMediaStageContentWrapper
import com.dralavo.tdf.data.remote.models.editorialcontent.WsNewsDataContainer
import com.dralavo.tdf.data.remote.models.editorialcontent.WsSingleNewsDataContainer
import com.dralavo.tdf.data.remote.models.editorialcontent.WsVideosMediaContentWrapper
import com.dralavo.tdf.data.remote.models.home.WsStagesWrapper
import com.dralavo.tdf.data.remote.models.rankings.WsRankingsResponseData
import com.dralavo.tdf.data.remote.models.rider.WsCrewDetails
import com.dralavo.tdf.data.remote.models.rider.WsRiderData
import com.dralavo.tdf.data.remote.models.videos.WsVideosData
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface MediaApi {

    /**
     * This uses the same path as getMediaStages without its trailing type segment, and season
     * fills the second segment.
     */
    @GET("api/list-stages/{language}/{season}")
    @Headers("X-Local-Version-Check: true")
    suspend fun getStages(
        @Path("language") language: String,
        @Path("season") season: Int
    ): WsStagesWrapper

    /**
     * Stage news puts a literal int segment before the stage, and locale goes in the query string:
     * year 7, stage "3", locale "en" gives api/news/7/int/3?locale=en.
     */
    @GET("api/news/{year}/int/{stage}")
    @Headers("X-Local-Version-Check: true")
    suspend fun getNewsByStage(
        @Path("year") year: Int,
        @Path("stage") stage: String,
        @Query("locale") locale: String
    ): WsResponse<WsNewsDataContainer>

    @GET("api/news/{year}/{category}")
    @Headers("X-Local-Version-Check: true")
    suspend fun getNewsByCategory(
        @Path("year") year: Int,
        @Path("category") category: String,
        @Query("locale") locale: String
    ): WsResponse<WsNewsDataContainer>

    /**
     * Arguments come as year, stage, category, but the URL reads year, category, int, stage.
     */
    @GET("api/news/{year}/{category}/int/{stage}")
    @Headers("X-Local-Version-Check: true")
    suspend fun getNewsByCategoryAndStage(
        @Path("year") year: Int,
        @Path("stage") stage: String,
        @Path("category") category: String,
        @Query("locale") locale: String
    ): WsResponse<WsNewsDataContainer>

    @GET("api/news-single/{newsId}")
    @Headers("X-Local-Version-Check: true")
    suspend fun getSingleNews(
      @Path("newsId") newsId: Int
    ): WsResponse<WsSingleNewsDataContainer>

    @GET("api/list-stages/{language}/{year}/{type}")
    @Headers("X-Local-Version-Check: true")
    suspend fun getMediaStages(
        @Path("year") year: Int,
        @Path("language") language: String,
        @Path("type") type: String
    ): WsMediaStageContentWrapper

    /**
     * Paging values are path segments, so each page is a distinct URL path: limit 20 and offset 40
     * end the path with /20/40.
     */
    @GET("api/images/{language}/{year}/{stage}/{limit}/{offset}")
    @Headers("X-Local-Version-Check: true")
    suspend fun getImages(
        @Path("language") language: String,
        @Path("year") year: Int,
        @Path("stage") stage: String,
        @Path("limit") limit: Int,
        @Path("offset") offset: Int,
    ): WsImagesMediaContentWrapper

    /**
     * types and nostage are sent as query parameters after the path segments, and unlike the image
     * calls no version-check header is attached.
     */
    @GET("api/videos/{language}/{year}/{stage}/{limit}/{offset}")
    suspend fun getVideos(
        @Path("language") language: String,
        @Path("year") year: Int,
        @Path("stage") stage: String,
        @Path("limit") limit: Int,
        @Path("offset") offset: Int,
        @Query("types") types: String,
        @Query("nostage") nostage: String
    ): WsVideosMediaContentWrapper

    @GET("api/images/{language}/{year}/{stage}/{limit}/{offset}/{category}")
    @Headers("X-Local-Version-Check: true")
    suspend fun getImagesByCategory(
        @Path("language") language: String,
        @Path("year") year: Int,
        @Path("stage") stage: String,
        @Path("limit") limit: Int,
        @Path("offset") offset: Int,
        @Path("category") category: String
    ): WsImagesMediaContentWrapper

    /**
     * This matches getVideos, with category added as an extra final path segment.
     */
    @GET("api/videos/{language}/{year}/{stage}/{limit}/{offset}/{category}")
    suspend fun getVideosByCategory(
        @Path("language") language: String,
        @Path("year") year: Int,
        @Path("stage") stage: String,
        @Path("limit") limit: Int,
        @Path("offset") offset: Int,
        @Path("category") category: String,
        @Query("types") types: String,
        @Query("nostage") nostage: String
    ): WsVideosMediaContentWrapper

    /**
     * Like the news and ranking calls, this one wraps its result in WsResponse.
     */
    @GET("api/riders/{year}/{category}")
    suspend fun getRiders(
        @Path("year") year: Int,
        @Path("category") category: String
    ): WsResponse<WsRiderData>

    @GET("api/pilot/{language}/{year}/{vehicleBib}")
    suspend fun getPilot(
      @Path("language") language:String,
      @Path("year") year: Int,
      @Path("vehicleBib") vehicleBib:String
    ): WsCrewDetails

    /**
     * All four selectors are path segments, in the order year, category, type, waypoint.
     */
    @GET("api/rankings/{year}/{category}/{type}/{waypoint}")
    suspend fun getRankings(
        @Path("year") year: Int,
        @Path("category") category: String,
        @Path("type") type: String,
        @Path("waypoint") waypoint: String
    ): WsResponse<WsRankingsResponseData>

    /**
     * year comes first in the arguments but second in the path, after locale.
     */
    @GET("api/home-videos/{locale}/{year}")
    suspend fun getHomeVideos(
      @Path("year") year: Int,
      @Path("locale") locale: String
    ): WsVideosData

    @GET("api/home-videos/{locale}/{year}/{category}")
    suspend fun getHomeVideosByCategory(
      @Path("year") year: Int,
      @Path("locale") locale: String,
      @Path("category") category: String
    ): WsVideosData

}
