/*
 * Declares Retrofit suspend calls that refresh the club token, fetch a stage's home data and fetch
 * the mobile config, each returning its parsed body.
 */
package app.remote.api

import com.dralavo.tdf.data.remote.models.authentication.WsAuthenticationFinalisationResponse
import com.dralavo.tdf.data.remote.models.home.WsStageData
import com.dralavo.tdf.data.remote.models.menu.WsConfigData
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ConfigTokenApi {

    /**
     * The leading slash makes this path resolve from the base URL's host root, ignoring any base
     * path; the other two paths are relative.
     */
    @GET("/api/club-token/refresh/{locale}/android/{refresh_token}")
    suspend fun refreshClubToken(
        @Path("locale") locale: String,
        @Path("refresh_token") refreshToken: String
    ): WsAuthenticationFinalisationResponse

    @GET("api/home/{language}/{season}/{stage}")
    suspend fun getHomeStage(
        @Path("stage") stage: String,
        @Path("language") language: String,
        @Path("season") season: Int
    ): WsStageData

    /**
     * A null deviceVersion leaves the version query parameter out.
     */
    @GET("api/mobile-config/{language}")
    suspend fun getMobileConfig(
      @Path("language") language:String,
      @Query("version") deviceVersion:String?): WsConfigData

}
