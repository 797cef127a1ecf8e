package parsing

import app.network.NetworkParametersProvider

/**
 * Provides the network parameters (the API base URL setting).
 */
class ParserModule {
    fun provideNetworkParametersProvider(): NetworkParametersProvider = NetworkParametersProvider()
}
