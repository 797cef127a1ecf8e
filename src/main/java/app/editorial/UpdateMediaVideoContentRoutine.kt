/*
 * Fetches a page of videos for a deeplink and appends them to the view model's searchable items,
 * with category, types and nostage filters read from the view model's deeplink string.
 */
package app.editorial

import app.model.MediaType
import app.editorial.content.UiMediaVideoContent

class UpdateMediaVideoContentRoutine(
    private val viewModel: MediaVideosContentViewModel,
    private val deeplink: String,
    private val refresh: Boolean,
) {

    suspend operator fun invoke() {
        var categories: String? = null
        var types: String? = null
        var nostage: String? = null
        viewModel.deeplinkState.value?.let {
            // Parts match by prefix and take the text after the first equals sign, so
            // videos&cat=12&types=a gives categories 12 and types a.
            val deeplinkParts = it.split("&")
            deeplinkParts.toMutableList().removeFirst()
            // Falls back to the deeplinkInfo key, then to an empty string when fetching.
            categories = deeplinkParts.find { it.startsWith("cat") }?.let { it.substringAfter("=") } ?: viewModel.deeplinkInfo?.key
            types = deeplinkParts.find { it.startsWith("types") }?.substringAfter("=")
            nostage = deeplinkParts.find { it.startsWith("nostage") }?.substringAfter("=")
        }

        viewModel.fetchVideoContentUseCase.fetchVideoContent(
            MediaType.VIDEO,
            deeplink,
            viewModel.pageNumber,
            categories ?: "",
            30,
            refresh,
            false,
            types,
            nostage,
        )?.map {
            UiMediaVideoContent(it.id, it.imageUrl, it.videoUrl, it.title, it.title, it.description, it.categories ?: listOf())
        }?.let {
            viewModel.allItems.addAll(it)
            viewModel.search()
        }
    }
}
