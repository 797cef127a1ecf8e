/*
 * Resolves a stage number and returns the live API service's web view URL for that stage, language
 * and country.
 */
package app.domain.usecases

import app.live.domain.LiveApiService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

open class GetLiveWebViewUrlUseCase(
    val repository: LiveApiService,
    val urlProvider: HomeDataUseCase
) {
    suspend fun fetchUrl(year: Int, lang: String, country: String): String {
        // A negative year means the live stage: the number of the first home item that is running,
        // active or current, else 0.
        val stage = if (year < 0) urlProvider.homeDataFlow().map {
            it.firstOrNull {
                it.isRunning || it.isActive || it.isCurrent
            }?.number ?: 0
        }.first() else year
        return repository.getLiveWebViewUrl(lang, stage, country)
    }
}
