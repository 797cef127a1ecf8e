package app.domain.usecases

import app.live.domain.LiveCacheStore
import app.live.domain.LiveRequestSource
import app.live.domain.LiveResultListener

/**
 * Holds two values whose meaning depends on the constructor used: the global information use case
 * with the riders repository, or the preferences store with the consent repository.
 */
open class DatabaseModule {
    val ridersRepository: Any?
    val globalInformationUseCase: Any?

    constructor(globalInformationUseCase: GlobalInformationUseCase, ridersRepository: LiveRequestSource) {
        this.globalInformationUseCase = globalInformationUseCase
        this.ridersRepository = ridersRepository
    }

    constructor(preferencesRepository: LiveCacheStore, consentRepository: LiveResultListener) {
        this.globalInformationUseCase = preferencesRepository
        this.ridersRepository = consentRepository
    }
}
