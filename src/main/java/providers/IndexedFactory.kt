package providers

import app.data.repository.RankingsRemoteDataSource
import app.remote.api.MediaApi
import dagger.internal.Factory
import javax.inject.Provider
import parsing.ParserModule

/**
 * Two factories under one name, told apart by [kind]: 1 gives the network parameters of the
 * [ParserModule] in [input], 0 the remote source of the rankings over the MediaApi provider in
 * [input].
 */
class IndexedFactory<T>(private val kind: Int, private val input: Any) : Factory<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (kind) {
        1 -> (input as ParserModule).provideNetworkParametersProvider()
        else -> RankingsRemoteDataSource((input as Provider<*>).get() as MediaApi)
    } as T
}
