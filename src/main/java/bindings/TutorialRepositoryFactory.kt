package bindings

import android.app.Application
import app.data.repository.VideoLocalDataSource
import app.repository.DakarDatastoreImpl
import com.dralavo.tdf.data.local.DakarDatabase
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Two factories under one name, told apart by [kind]: 0 gives the data store repository (whether
 * some stage is live) of the application in [input], 1 the local source of the rankings over the
 * database in [input].
 */
class TutorialRepositoryFactory<T>(private val input: Provider<*>, private val kind: Int) : Factory<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (kind) {
        0 -> DakarDatastoreImpl(input.get() as Application)
        else -> VideoLocalDataSource(input.get() as DakarDatabase)
    } as T
}
