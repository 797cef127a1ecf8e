package providers

import app.data.repository.NewsLocalDataSource
import com.dralavo.tdf.data.local.DakarDatabase
import dagger.internal.Factory
import javax.inject.Provider

/** Provides the local source of the news over the database. */
class EditorialDaoFactory(private val database: Provider<out DakarDatabase>) : Factory<NewsLocalDataSource> {
    override fun get() = NewsLocalDataSource(database.get())
}
