/*
 * A subclass that adds nothing; it passes the context and OkHttp client builder to its superclass.
 */
package app.repository

import android.content.Context
import okhttp3.OkHttpClient

class RemoteSourceImpl constructor(
    context: Context,
    okHttpClientBuilder:OkHttpClient.Builder
) : AbstractOneTrustConsentRepository(context, okHttpClientBuilder){
}
