/*
 * Loads one page of video items for a category by combining the current version, a stored media
 * count and the paging and locale arguments into one live API request, and returns its list as is.
 */
package app.domain.usecases

import app.live.domain.LiveApiService
import app.model.MediaType
import app.media.MediaVideoItem
import kotlinx.coroutines.flow.first

open class FetchVideoContentUseCase(
    val editorialRepository: LiveApiService,
    val dataSource: StoredMediaCountUseCase,
    val globalInfo: GlobalInformationUseCase
) {
    suspend fun fetchVideoContent(
        categoryMediaType: MediaType,
        categoryMediaUid: String,
        offset: Int,
        sectionId: String,
        limit: Int,
        getAdvertisements: Boolean,
        showCountry: Boolean,
        lang: String?,
        country: String?
    ): List<MediaVideoItem> {
        val globalVersion = globalInfo.getVersion()
        // Takes only the first emitted count, suspending until one arrives, and narrows whatever
        // Number it is to Int.
        val mediaVideos = (dataSource.observeCount(globalInfo.getVersion(), categoryMediaUid, categoryMediaType).first() as Number).toInt()

        return editorialRepository.getLiveStatus(
            globalVersion,
            categoryMediaType,
            categoryMediaUid,
            limit,
            offset,
            sectionId,
            mediaVideos,
            lang,
            country
        )
    }
}
