package providers

import analytics.PageTracker
import android.content.Context
import app.data.repository.DatabaseHolder
import com.dralavo.tdf.data.local.DakarDatabase
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Two factories under one name, told apart by [kind]: 0 gives the local source of the riders over
 * the database in [input], 1 the page tracker of the application in [input].
 */
class DaoFactory<T>(private val input: Provider<*>, private val kind: Int) : Factory<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (kind) {
        0 -> DatabaseHolder(input.get() as DakarDatabase)
        else -> PageTracker(input.get() as Context)
    } as T
}
