/*
 * Dagger factory for the rankings repository, exposed as LiveResultsSource. get() combines the
 * remote rankings source with the local one that TutorialRepositoryFactory builds for kind 1.
 */
package bindings

import app.data.repository.RankingsRemoteDataSource
import app.data.repository.VideoLocalDataSource
import app.live.domain.LiveResultsSource
import app.repository.RankingsRepositoryImpl
import dagger.internal.Factory
import javax.inject.Provider

/** Provides the rankings repository. */
class VideoRepositoryFactory(
    private val remote: Provider<out RankingsRemoteDataSource>,
    private val local: Provider<out VideoLocalDataSource>,
) : Factory<LiveResultsSource> {
    /**
     * Builds a new repository on each call, passing the remote source first and then the local
     * one.
     */
    override fun get(): LiveResultsSource = RankingsRepositoryImpl(remote.get(), local.get())
}
