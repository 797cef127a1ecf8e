/*
 * Loads three sets of data in parallel when the shared main view model asks for all its data:
 * riders for the rankings category, the stages data at the current version, and a session token
 * refresh when one is needed. All constructor arguments but the rider use case pass straight
 * through to MainActivityViewModel; only this subclass keeps that one. The force flag reaches the
 * rider and stages loads only.
 */
package presentation.main.state

import app.common.ResourceProvider
import app.data.repositories.SessionRepository
import app.data.repositories.needsTokenRefresh
import app.data.repositories.refreshToken
import app.domain.models.MediaCategory.MediaCategoryType
import app.domain.usecases.FetchStageHomePresentationDataUseCase
import app.domain.usecases.GetAndModifyPreferenceUseCase
import app.domain.usecases.GlobalInformationGuard
import app.domain.usecases.GlobalInformationUseCase
import app.domain.usecases.SetIsSomeStageLiveUseCase
import app.domain.usecases.TaskAdapter
import app.domain.usecases.VehicleWithRidersUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class DakarMainActivityViewModel(
	fetchStageHomePresentationDataUseCase: FetchStageHomePresentationDataUseCase,
	fetchGlobalInformationUseCase: GlobalInformationGuard,
	fetchStagesHomePresentationDataUseCase: TaskAdapter,
	getToolbarAdsRedirectionUrlUseCase: GlobalInformationUseCase,
	getAndModifyPreferenceUseCase: GetAndModifyPreferenceUseCase,
	refreshUserSessionTokenUseCase: ResourceProvider,
	getIsSomeStageLiveUseCase: ResourceProvider,
	setIsSomeStageLiveUseCase: SetIsSomeStageLiveUseCase,
	private val fetchCategoriesAndRidersUseCase: VehicleWithRidersUseCase,
) : MainActivityViewModel(
	fetchStageHomePresentationDataUseCase,
	fetchGlobalInformationUseCase,
	fetchStagesHomePresentationDataUseCase,
	getToolbarAdsRedirectionUrlUseCase,
	getAndModifyPreferenceUseCase,
	refreshUserSessionTokenUseCase,
	getIsSomeStageLiveUseCase,
	setIsSomeStageLiveUseCase,
) {

	/**
	 * Returns at once; the work runs in a coroutine launched on the given scope, so callers cannot
	 * tell when the loads finish.
	 */
	override fun fetchAllData(
		viewModelScope: CoroutineScope,
		force: Boolean,
	) {
		viewModelScope.launch {
			// awaitAll waits for all three loads; if one throws, the others are cancelled and the
			// exception goes up to the launched coroutine.
			awaitAll(
				async { fetchCategoriesAndRidersUseCase.loadRiders(force, MediaCategoryType.RANKINGS) },
				async {
					// The version is read from actual and handed to repository in the same call,
					// together with force.
					fetchStagesHomePresentationDataUseCase.repository
						.change(fetchStagesHomePresentationDataUseCase.actual.getVersion(), force)
				},
				async {
					// The session token is only refreshed when the repository asks for it
					val sessionRepository = refreshUserSessionTokenUseCase.resource as SessionRepository
					// The cast above throws ClassCastException if the resource is not a
					// SessionRepository, which fails the whole awaitAll.
					if (sessionRepository.needsTokenRefresh()) {
						sessionRepository.refreshToken()
					}
				},
			)
		}
	}
}

/** The main view model, under the name the view-model factory builds. */
typealias DakarMainViewModel = DakarMainActivityViewModel
