package app.domain.usecases

import app.live.domain.LiveStageInfo

class GlobalInformationUseCase(
    val repository: LiveStageInfo
) {
    /**
     * Read fresh from the repository on every call, never cached here.
     */
    fun getVersion() = repository.getCount()
}
