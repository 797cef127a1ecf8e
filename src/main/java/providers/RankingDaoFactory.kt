package providers

import app.data.repository.DatabaseHolder
import com.dralavo.tdf.data.local.DakarDatabase
import dagger.internal.Factory
import javax.inject.Provider

/** Provides the local source of the stages over the database. */
class RankingDaoFactory(private val database: Provider<out DakarDatabase>) : Factory<DatabaseHolder> {
    override fun get() = DatabaseHolder(database.get())
}
