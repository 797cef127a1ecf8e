package app.injection

import android.app.Application
import androidx.room.Room
import com.dralavo.tdf.data.local.DakarDatabase

/**
 * Builds the app's Room database. No annotation processor runs: Room finds the hand-written
 * DakarDatabase_Impl by name.
 */
class DatabaseModule {
    fun provideDatabase(application: Application): DakarDatabase =
        Room.databaseBuilder(application, DakarDatabase::class.java, DATABASE_NAME).build()

    companion object {
        const val DATABASE_NAME = "dakar_database"
    }
}
