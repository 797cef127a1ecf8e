package presentation.main.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.ResourceProvider
import app.domain.usecases.FetchStageHomePresentationDataUseCase
import app.domain.usecases.GetAndModifyPreferenceUseCase
import app.domain.usecases.GlobalInformationGuard
import app.domain.usecases.GlobalInformationUseCase
import app.domain.usecases.SetIsSomeStageLiveUseCase
import app.domain.usecases.TaskAdapter
import app.live.domain.HomeDataRepository
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.dralavo.tdf.presentation.main.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import state.Result

/**
 * The main activity's data: the first load of the app data, the live stage refresh while the
 * activity is resumed, and whether the bottom live button may show.
 */
open class MainActivityViewModel(
    val fetchStageHomePresentationDataUseCase: FetchStageHomePresentationDataUseCase,
    val fetchGlobalInformationUseCase: GlobalInformationGuard,
    val fetchStagesHomePresentationDataUseCase: TaskAdapter,
    val getToolbarAdsRedirectionUrlUseCase: GlobalInformationUseCase,
    val getAndModifyPreferenceUseCase: GetAndModifyPreferenceUseCase,
    val refreshUserSessionTokenUseCase: ResourceProvider,
    val getIsSomeStageLiveUseCase: ResourceProvider,
    val setIsSomeStageLiveUseCase: SetIsSomeStageLiveUseCase,
) : ViewModel() {

    /** LOADING until the first load of the app data is done, then FINISHED. */
    enum class State { LOADING, FINISHED }

    private val _state = MutableStateFlow(State.LOADING)
    val state: StateFlow<State>? = _state.asStateFlow()

    /** False while the screen on display hides the navigation, and with it the live button. */
    private val _canShowLiveButton = MutableStateFlow(true)
    val canShowLiveButton: StateFlow<Boolean> = _canShowLiveButton.asStateFlow()

    /** The live stage refresh the activity runs while resumed. */
    var job: Job? = null

    /** Whether the live stage refresh goes on. */
    private var active = false

    /** The preferences use case, under the name the activity reads. */
    val findPreferenceUseCase: GetAndModifyPreferenceUseCase get() = getAndModifyPreferenceUseCase

    /** Launches the loads of the app data in [viewModelScope]; [force] skips the caches. */
    open fun fetchAllData(viewModelScope: CoroutineScope, force: Boolean) {}

    /**
     * Loads the global information, then the app data afresh, and then reports FINISHED.
     */
    fun observeLiveButtonState() {
        viewModelScope.launch {
            fetchGlobalInformationUseCase.globalInformationRepository.fetchStage(false, false)
            coroutineScope { fetchAllData(this, true) }
            _state.value = State.FINISHED
        }
    }

    fun setCanShowLiveButton(canShow: Boolean) {
        _canShowLiveButton.value = canShow
    }

    fun setActive(active: Boolean) {
        this.active = active
    }

    /**
     * Once the first load is done, refreshes the live stage while one is current, waiting between
     * two refreshes the period in milliseconds the last one gave, and stores whether some stage is
     * live.
     */
    suspend fun observeLiveUrlState() {
        _state.first { it == State.FINISHED }
        setActive(true)
        while (active) {
            val period = ((fetchStageHomePresentationDataUseCase() as? Result.Success<*>)?.value as? Long) ?: -1L
            setIsSomeStageLiveUseCase(period >= 0)
            if (period > 0) delay(period) else setActive(false)
        }
    }
}

/**
 * Suspends until [activity]'s first load of the app data is done: a screen opened by a link is
 * shown before the configuration (the season, the menu) and the stages are stored.
 */
suspend fun awaitAppData(activity: FragmentActivity?) {
    (activity as? MainActivity)?.let { ViewModelProvider(it, it.viewModelFactory)[MainActivityViewModel::class.java].state?.first { s -> s == MainActivityViewModel.State.FINISHED } }
}

/** Fetches the stages of the season [version]; [force] skips the cache. */
internal suspend fun HomeDataRepository.change(version: Int, force: Boolean) = fetchSchedule(version, force)
