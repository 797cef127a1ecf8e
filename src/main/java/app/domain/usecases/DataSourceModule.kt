package app.domain.usecases

import app.home.sections.SectionCallbacks
import app.live.domain.LiveCacheStore
import app.live.domain.LiveRequestSource

/**
 * Holds two values whose meaning depends on the constructor used: the preferences store with the
 * push manager, or the global information use case with the riders repository.
 */
open class DataSourceModule {
    val first: Any?
    val second: Any?

    constructor(preferencesRepository: LiveCacheStore, pushManager: SectionCallbacks) {
        first = preferencesRepository
        second = pushManager
    }

    constructor(globalInformationUseCase: GlobalInformationUseCase, ridersRepository: LiveRequestSource) {
        first = globalInformationUseCase
        second = ridersRepository
    }
}
