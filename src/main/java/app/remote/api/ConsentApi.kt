/*
 * Posts a consent-receipt body through a Retrofit suspend call that returns no body.
 */
package app.remote.api

import com.dralavo.tdf.data.remote.models.onetrust.WsUpdatePurposesBody
import retrofit2.http.Body
import retrofit2.http.POST

interface ConsentApi {


    @POST("v1/consentreceipts")
    suspend fun postConsentReceipts(@Body body: WsUpdatePurposesBody)

}
