/*
 * Turns each emitted list of CategoryItem into UiCategoryPreferences, keeping the first PushTopic
 * whose key equals the item id. For every kept item it launches a coroutine in the view model's
 * scope that keeps a fresh ObservableBoolean, false until the flow reports, in step with that
 * topic's registration status. Those coroutines are held in collectorJobs and cancelled when the
 * next list arrives, so only switches from the newest list stay live; the mapped list then goes to
 * the upstream collector.
 */
package app.presentation.preferences

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import app.presentation.CategoryItem
import app.preferences.UiCategoryPreferences
import app.home.sections.PushTopic
import app.usecases.TopicRegistrationFlow
import app.presentation.preferences.PreferencesViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CategoryMapper(
    private val upstream: FlowCollector<List<UiCategoryPreferences>>,
    private val viewModel: PreferencesViewModel
) :
    FlowCollector<List<CategoryItem>> {
    private val collectorJobs = ArrayList<Job>()

    /**
     * Input order is kept. An item whose key matches no PushTopic, or only FAVORITES, is
     * dropped, and empty input still emits an empty list.
     */
    override suspend fun emit(value: List<CategoryItem>) {
        // Cancelling first stops switches from a replaced list from being written after newer ones
        // exist.
        collectorJobs.forEach { it.cancel() }
        collectorJobs.clear()
        val uiItems = ArrayList<UiCategoryPreferences>()
        for (it in value) {
            PushTopic.values().firstOrNull { hs ->
                hs.key == it.id && hs != PushTopic.FAVORITES
            }?.let { s ->
                // Registration status of the section's notification topic
                val pageFlow = TopicRegistrationFlow(
                    viewModel.getNotificationTopicRegistrationStatusUseCase.repository.registeredTopics(),
                    s
                )
                UiCategoryPreferences(
                    it.title,
                    it.id,
                    ObservableBoolean(false).also { ob ->
                        collectorJobs += viewModel.viewModelScope.launch {
                            ObservableBooleanJob(pageFlow, ob).collect()
                        }
                    },
                    s,
                    viewModel.updateNotificationTopicRegistrationStatusUseCase
                )
            }?.let { cp ->
                uiItems.add(cp)
            }
        }
        upstream.emit(uiItems)
    }
}
