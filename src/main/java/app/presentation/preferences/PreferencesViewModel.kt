/*
 * Backs the notification preferences screen with bindable state. notificationsEnabled is read once
 * from the stored activation status, and isLoading follows the favourites topic's registration
 * status. categories is filled by requestCategories. The favourites watcher and the per-category
 * watchers run in viewModelScope, so they stop when the view model is cleared. Turning the switch
 * on reads the favourite rider ids and enables push with them; turning it off calls hide on the
 * disable use case's push manager.
 */
package app.presentation.preferences

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import app.domain.usecases.DisableNotificationsUseCase
import androidx.lifecycle.viewModelScope
import app.home.sections.PushTopic
import app.notifications.Dao
import app.presentation.preferences.ObservableBooleanJob
import app.preferences.UiCategoryPreferences
import app.domain.usecases.FetchStageHomePresentationDataUseCase
import app.domain.usecases.GetAllCategoriesForPageUseCase
import app.domain.usecases.PreferencesUseCase
import app.domain.usecases.PushManagerHolder
import app.domain.usecases.RouteModule
import app.usecases.TopicRegistrationFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PreferencesViewModel(

    val getAllCategoriesForPageUseCase: GetAllCategoriesForPageUseCase,

    val getNotificationTopicRegistrationStatusUseCase: FetchStageHomePresentationDataUseCase,

    val updateNotificationTopicRegistrationStatusUseCase: RouteModule,

    getNotificationsActivationStatusUseCase: Dao,

    val enableNotificationsUseCase: PushManagerHolder,

    val disableNotificationsUseCase: DisableNotificationsUseCase,

    val getFavouriteRidersIdsUseCase: PreferencesUseCase

) : ViewModel() {

    /**
     * The starting value comes from a single isEnabled() read at construction, and nothing in this
     * class changes it later.
     */
    val notificationsEnabled = ObservableBoolean(
        getNotificationsActivationStatusUseCase.repository.isEnabled()
    )

    val isLoading: ObservableBoolean

    init {
        // Follows the registration status of the favourites topic
        val favoritesFlow = TopicRegistrationFlow(
            getNotificationTopicRegistrationStatusUseCase.repository.registeredTopics(),
            PushTopic.FAVORITES
        )
        val observable = ObservableBoolean(false)
        viewModelScope.launch {
            ObservableBooleanJob(
                favoritesFlow,
                observable
            ).collect()
        }
        // The launched coroutine writes into this same instance, so bindings made after
        // construction still see its updates.
        isLoading = observable
    }

    val categories = MutableStateFlow<List<UiCategoryPreferences>>(listOf())

    val categoriesFlow = categories

    /** Loads the notification categories into [categories]; suspends while they keep coming. */
    suspend fun requestCategories() = CategoriesLoadJob(this).load()

    /** The notifications switch: enabling also sends the favourite riders' tags, disabling clears all. */
    fun onNotificationsChanged(enabled: Boolean) {
        if (enabled) viewModelScope.launch { SwitchChangedJob(this@PreferencesViewModel).run() }
        else disableNotificationsUseCase.pushManager.hide()
    }
}
