package androidx.appcompat.widget

import app.domain.usecases.GlobalInformationUseCase
import app.live.domain.LiveApiService
import app.model.MediaType
import kotlinx.coroutines.flow.Flow

/**
 * Counts the media of one type stored for a stage, which is the offset of the next page to fetch.
 */
class m_2(
    val first: LiveApiService,
    val second: GlobalInformationUseCase,
) {
    fun f(season: Int, stage: String, type: MediaType): Flow<*> = first.observeRiders(season, type, stage)
}
