package presentation.videoshome

import app.domain.models.MediaCategory
import com.google.android.gms.internal.ads.l_2
import kotlinx.coroutines.flow.FlowCollector

class CategoriesCollector(private val viewModel: VideosHomeViewModel) : FlowCollector<List<MediaCategory>> {
    override suspend fun emit(value: List<MediaCategory>) {
        // Each emission replaces the whole category list instead of appending to it.
        viewModel.categories.value = l_2.O(value)
    }
}
