/*
 * Dagger factory for the home data repository, exposed as LiveScheduleSource. get() reads the
 * application, remote home source, database holder and cache store providers and builds
 * HomeDataRepositoryImpl.
 */
package bindings

import android.app.Application
import app.data.repository.DatabaseHolder
import app.data.repository.HomeRemoteDataSource
import app.live.domain.LiveCacheStore
import app.live.domain.LiveScheduleSource
import app.repository.HomeDataRepositoryImpl
import dagger.internal.Factory
import javax.inject.Provider

/** Provides the home data repository (the stages and their home pages). */
class RankingRepositoryFactory(
    private val application: Provider<out Application>,
    private val remote: Provider<HomeRemoteDataSource>,
    private val local: Provider<DatabaseHolder>,
    private val preferences: Provider<LiveCacheStore>,
) : Factory<LiveScheduleSource> {
    /**
     * A new repository per call; the providers are only read here.
     */
    override fun get(): LiveScheduleSource =
        HomeDataRepositoryImpl(application.get(), remote.get(), local.get(), preferences.get())
}
