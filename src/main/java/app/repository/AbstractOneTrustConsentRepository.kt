/*
 * Builds a consent receipt from a purpose choice and posts it to a remote consent endpoint through
 * a Retrofit client that each instance creates once. onResult maps the purpose to a string
 * resource, reads the identifier from resources and pairs it with the device ANDROID_ID and the
 * auth token. It then sends the receipt from a GlobalScope coroutine and retries when the call
 * throws. Each call launches its own coroutine, so updates made close together are not ordered
 * against each other.
 */
package app.repository

import android.content.Context
import android.provider.Settings
import com.dralavo.dakar.R
import com.dralavo.tdf.data.remote.models.onetrust.WsPurpose
import com.dralavo.tdf.data.remote.models.onetrust.WsUpdatePurposesBody
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import app.live.domain.LiveResultListener
import retrofit2.Retrofit
import util.Logger
import app.remote.api.ConsentApi
import app.network.NetworkParametersProvider
import java.util.concurrent.TimeUnit

abstract class AbstractOneTrustConsentRepository(
    context: Context,
    okHttpClientBuilder: OkHttpClient.Builder
) : LiveResultListener {

    companion object {
        /**
         * Base unit of the back-off: attempt i waits (i + 1) times this after a failure, so 30,
         * 60, 90 and 120 seconds for attempts 0 to 3.
         */
        private val RETRY_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(30)
    }

    private val context = context

    /**
     * Read once at construction; this device-scoped ANDROID_ID is sent as the user identifier in
     * every request.
     */
    private val userId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    private val authToken = "ONETRUST_AUTH_TOKEN_PLACEHOLDER"

    /**
     * The system property overrides the built-in base URL, and Retrofit requires a base URL ending
     * in a slash. ignoreUnknownKeys lets responses carry fields the models do not declare.
     */
    private val oneTrustApi: ConsentApi = Retrofit.Builder()
        .baseUrl(System.getProperty(NetworkParametersProvider.CONSENT_URL_PROPERTY, "https://privacyportal-eu.onetrust.com/request/"))
        .client(okHttpClientBuilder.build())
        .addConverterFactory(
            Json { ignoreUnknownKeys = true }.asConverterFactory(
                "application/json".toMediaType()
            )
        )
        .build()
        .create(ConsentApi::class.java)

    override fun onResult(category: ConsentPurpose, value: Boolean) {
        GlobalScope.launch {
            // Each listed purpose has its own string resource, and any value without a case here
            // uses purpose_id_unknown.
            val purposeId = when (category) {
                ConsentPurpose.MOTO_CATEGORY -> R.string.purpose_id_moto_category
                ConsentPurpose.QUAD_CATEGORY -> R.string.purpose_id_quad_category
                ConsentPurpose.AUTO_CATEGORY -> R.string.purpose_id_auto_category
                ConsentPurpose.TRUCK_CATEGORY -> R.string.purpose_id_truck_category
                ConsentPurpose.SSV_CATEGORY -> R.string.purpose_id_ssv_category
                ConsentPurpose.CLASSIC_CATEGORY -> R.string.purpose_id_classic_category
                ConsentPurpose.OPEN_CATEGORY -> R.string.purpose_id_open_category
                ConsentPurpose.FAVOURITES -> R.string.purpose_id_favourites
                ConsentPurpose.LIGHT_CATEGORY -> R.string.purpose_id_light_category
                ConsentPurpose.IN_APP_NOTIFICATIONS -> R.string.purpose_id_in_app_notifications
                ConsentPurpose.TERMS_AND_CONDITIONS -> R.string.purpose_id_terms_and_conditions
                else -> R.string.purpose_id_unknown
            }
            val stringId = context.getString(purposeId)
            // When the resource string is empty, the coroutine ends without building or sending a
            // request.
            if (stringId.isEmpty()) return@launch
            // The body holds a single purpose, with true sent as CONFIRMED and false as WITHDRAWN.
            val request = WsUpdatePurposesBody(
                userId,
                authToken,
                listOf(
                    WsPurpose(
                        stringId,
                        when (value) {
                            true -> "CONFIRMED"
                            false -> "WITHDRAWN"
                        }
                    )
                )
            )
            // Up to four attempts, waiting a little longer after each failure
            for (i in 0..3) {
                try {
                    Logger.debug("Sending purpose update, attempt $i")
                    oneTrustApi.postConsentReceipts(request)
                    // A successful call leaves the loop at once, so only a thrown exception leads
                    // to another attempt.
                    break
                } catch (e: Exception) {
                    Logger.error(e, "Cannot update consent history")
                    // The wait also follows the last failure, so four failures end about 300
                    // seconds (30+60+90+120) after the first attempt.
                    delay((i + 1) * RETRY_DELAY_MILLIS)
                }
            }
        }
    }

}
