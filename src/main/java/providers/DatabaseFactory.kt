package providers

import android.app.Application
import app.injection.DatabaseModule
import com.dralavo.tdf.data.local.DakarDatabase
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Provides the database built by the module for the application.
 */
class DatabaseFactory(
    private val module: DatabaseModule,
    private val application: Provider<out Application>,
) : Factory<DakarDatabase> {
    override fun get(): DakarDatabase = module.provideDatabase(application.get())
}
