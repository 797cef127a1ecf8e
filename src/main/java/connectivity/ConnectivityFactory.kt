package connectivity

import android.content.Context
import app.data.repository.MediaRemoteDataSource
import app.remote.api.MediaApi
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Two factories under one name, told apart by [kind]: 0 gives the connectivity monitor of the
 * application in [input], 1 the remote source of the photos and videos over the MediaApi in [input].
 */
class ConnectivityFactory<T>(private val input: Provider<*>, private val kind: Int) : Factory<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (kind) {
        0 -> ConnectivityMonitor(input.get() as Context)
        else -> MediaRemoteDataSource(input.get() as MediaApi)
    } as T
}
