package app.domain.usecases

import androidx.appcompat.widget.m_2
import app.live.domain.LiveApiService
import app.model.MediaType
import com.google.android.gms.internal.ads.o
import state.Result

class FetchMediaContentUseCase(
    val editorialContentRepository: LiveApiService,
    private val locationRepository: m_2,
    private val settings: GlobalInformationUseCase
) {

    /**
     * By default this asks for page 0 in chunks of 30, offline and not home. The saveLiveData
     * result is returned unchanged.
     */
    suspend operator fun invoke(
        liveData: MediaType,
        query: String,
        page: Int = 0,
        strategy: String? = null,
        chunkSize: Int = 30,
        isOnline: Boolean = false,
        isHome: Boolean = false,
        layoutHint: String? = null,
        tag: String? = null
    ): Result<Unit> {

        // The first getVersion result goes out as the token, and the second one feeds the location
        // lookup.
        val strategyId = settings.getVersion()
        val tokenFlow = settings.getVersion()

        // The value from locationRepository is passed as region, not as the token.
        val regionFlow = locationRepository.f(tokenFlow, query, liveData)
        val token = regionFlow.o()

        val editorialContent = editorialContentRepository.saveLiveData(
            token = strategyId,
            data = liveData,
            query = query,
            page = page,
            sortOrder = strategy,
            region = token,
            chunkSize = chunkSize,
            isOnline = isOnline,
            isHome = isHome,
            layoutHint = layoutHint,
            tag = tag,
        )
        return editorialContent
    }
}
