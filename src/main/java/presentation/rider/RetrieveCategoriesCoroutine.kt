package presentation.rider

import app.domain.models.MediaCategory.MediaCategoryType
import com.google.android.gms.internal.ads.l_2
import kotlinx.coroutines.flow.map

private class RetrieveCategoriesCoroutine(val viewModel: RidersViewModel) {
    /**
     * Suspends while the page flow emits. Each mapped emission replaces categories.value.
     */
    suspend operator fun invoke() {
        viewModel.getAllCategoriesForPageUseCase.pageFlow(MediaCategoryType.STARTERS).map { l_2.O(it) }.collect {
            viewModel.categories.value = it
        }
    }
}
