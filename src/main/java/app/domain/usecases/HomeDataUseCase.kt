package app.domain.usecases

import app.live.domain.LiveScheduleSource
import app.stage.StageHomePresentationData
import kotlinx.coroutines.flow.Flow

/**
 * Provides the home data flow for the current version.
 */
open class HomeDataUseCase {
	val homeDataRepository: Any?
	val dataSource: Any?

	constructor(dataSource: GlobalInformationUseCase, homeDataRepository: LiveScheduleSource) {
		this.dataSource = dataSource
		this.homeDataRepository = homeDataRepository
	}

	/**
	 * Returns the home data flow for the current version.
	 *
	 * @return a [Flow] emitting the home data
	 */
	fun homeDataFlow(): Flow<List<StageHomePresentationData>> {
		// Only the LiveScheduleSource constructor fits these casts. The version is read on every
		// call, so each call may request a different timeline.
		return (homeDataRepository as LiveScheduleSource).getTimeline((dataSource as GlobalInformationUseCase).getVersion())
	}

	operator fun invoke(): Flow<List<StageHomePresentationData>> = homeDataFlow()

	/** The stages of the season, as the road page reads them. */
	fun getStages(): Flow<List<StageHomePresentationData>> = homeDataFlow()
}
