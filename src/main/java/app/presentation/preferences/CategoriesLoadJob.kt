package app.presentation.preferences

import app.domain.models.MediaCategory.MediaCategoryType
import app.presentation.preferences.PreferencesViewModel
import com.google.android.gms.internal.ads.l_2
import kotlinx.coroutines.flow.FlowCollector

class CategoriesLoadJob(private val viewModel: PreferencesViewModel) {
    suspend fun load() {
        // Each category list for the preference centre passes through CategoryMapper into
        // CategoriesCollector. This suspends for as long as the flow keeps emitting.
        l_2.m(viewModel.getAllCategoriesForPageUseCase.pageFlow(MediaCategoryType.PREFERENCE_CENTER))
            .collect(
                CategoryMapper(CategoriesCollector(viewModel), viewModel)
            )
    }

    class CategoriesCollector(private val viewModel: PreferencesViewModel) :
        FlowCollector<List<UiCategoryPreferences>> {
        /**
         * Each emission replaces the whole list held by the view model.
         */
        override suspend fun emit(value: List<UiCategoryPreferences>) {
            viewModel.categories.value = value
        }
    }
}
