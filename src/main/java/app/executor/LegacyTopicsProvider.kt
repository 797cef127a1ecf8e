package app.executor

import android.adservices.topics.TopicsManager
import android.annotation.SuppressLint
import android.content.Context

/** TopicsProvider implementation for `android.adservices.topics.TopicsManager#getTopics()` API.  */
@SuppressLint("NewApi", "ClassVerificationFailure")
internal class LegacyTopicsProvider(context: Context) :
    BaseTopicsProvider(context.getSystemService(TopicsManager::class.java))
