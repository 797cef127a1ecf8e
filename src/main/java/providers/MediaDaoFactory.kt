package providers

import app.data.repository.MediaLocalDataSource
import com.dralavo.tdf.data.local.DakarDatabase
import dagger.internal.Factory
import javax.inject.Provider

/** Provides the local source of the photos and videos over the database. */
class MediaDaoFactory(private val database: Provider<out DakarDatabase>) : Factory<MediaLocalDataSource> {
    override fun get() = MediaLocalDataSource(database.get())
}
