/*
 * Passes the platform TopicsManager to the shared base provider and overrides toPlatformRequest,
 * which builds a GetTopicsRequest from the app-side request's SDK name and record-observation
 * flag.
 */
package app.executor

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager
import android.annotation.SuppressLint
import android.content.Context

/** TopicsProvider implementation for `TopicsManager#getTopics()` API.  */
@SuppressLint("NewApi", "ClassVerificationFailure")
internal class TopicsProvider(context: Context) : BaseTopicsProvider(context.getSystemService(TopicsManager::class.java)) {

    override fun toPlatformRequest(request: TopicsRequest): GetTopicsRequest = GetTopicsRequest.Builder()
            .setAdsSdkName(request.adsSdkName)
            .setShouldRecordObservation(request.shouldRecordObservation)
            .build()

}
