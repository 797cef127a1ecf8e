/*
 * Declares two form-encoded POSTs to the same token endpoint, one refreshing with a refresh token
 * and one exchanging a username and password. Both return a Retrofit Call rather than suspending,
 * so the caller must execute or enqueue it to send the request.
 */
package app.remote.api

import com.dralavo.tdf.data.remote.oauth.OAuthToken
import retrofit2.Call
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Field
import retrofit2.http.Header
import retrofit2.http.POST

interface OAuthApi {

  @FormUrlEncoded
  @POST("admin/oauth/mobile/token")
  fun refreshAccessToken(
    @Header("Authorization") authorization: String,
    @Field("grant_type") grantType: String,
    @Field("client_id") clientId: String,
    @Field("client_secret") clientSecret: String,
    @Field("refresh_token") refreshToken: String
  ): Call<OAuthToken>

  @FormUrlEncoded
  @POST("admin/oauth/mobile/token")
  fun requestPasswordToken(
    @Header("Authorization") authorization: String,
    @Field("grant_type") grantType: String,
    @Field("client_id") clientId: String,
    @Field("client_secret") clientSecret: String,
    @Field("username") username: String,
    @Field("password") password: String
  ): Call<OAuthToken>


}
