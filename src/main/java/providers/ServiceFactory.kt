package providers

import android.content.Context
import android.content.Intent
import android.util.Log
import app.data.repository.RidersRemoteDataSource
import app.remote.api.MediaApi
import callbacks.AlarmCallback
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Two factories under one name, told apart by [kind]: 0 gives the remote source of the riders over
 * the MediaApi in [input], 1 the callback of the alarms receiver. The app schedules no alarm of its
 * own, so the callback only logs the alarms it is told of.
 */
class ServiceFactory<T>(private val input: Provider<*>, private val kind: Int) : Factory<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (kind) {
        0 -> RidersRemoteDataSource(input.get() as MediaApi)
        else -> object : AlarmCallback {
            override fun onAlarm(context: Context, intent: Intent) {
                Log.i("Alarms", "alarm ${intent.action}")
            }
        }
    } as T
}
