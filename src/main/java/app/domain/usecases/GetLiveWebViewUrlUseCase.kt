package app.domain.usecases

import app.live.domain.LiveApiService
import com.google.android.gms.internal.ads.oe0
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class GetLiveWebViewUrlUseCase(
    val repository: LiveApiService,
    val urlProvider: oe0
) {
    suspend fun fetchUrl(year: Int, lang: String, country: String): String {
        // A negative year means use the first running, active or current stage, or 0 if none
        // matches.
        val stage = if (year < 0) urlProvider.b().map {
            it.firstOrNull {
                it.isRunning || it.isActive || it.isCurrent
            }?.number ?: 0
        }.first() else year
        return repository.getLiveWebViewUrl(lang, stage, country)
    }
}
