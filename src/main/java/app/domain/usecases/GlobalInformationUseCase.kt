package app.domain.usecases

import app.live.domain.LiveStageInfo

open class GlobalInformationUseCase(
    val repository: LiveStageInfo
) {
    /**
     * Read fresh from the repository on every call, never cached here.
     */
    fun getVersion() = repository.getCount()

    /**
     * Every kind reads the same repository.
     */
    constructor(repository: LiveStageInfo, kind: Int) : this(repository)
}
