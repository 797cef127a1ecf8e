package details

import androidx.lifecycle.ViewModel
import app.domain.usecases.DataSourceModule
import app.domain.usecases.GetAllCategoriesForPageUseCase
import app.domain.usecases.GlobalInformationUseCase
import app.live.domain.LiveRequestSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import rally.Vehicle
import state.Result

/**
 * The rider details screen: the team of one bib, from the season use case and the riders
 * repository held by [getRiderDetailsUseCase].
 */
class RiderDetailsViewModel(
    private val getRiderDetailsUseCase: DataSourceModule,
    private val getAllCategoriesForPageUseCase: GetAllCategoriesForPageUseCase,
) : ViewModel() {

    @Suppress("UNCHECKED_CAST")
    private val _uiState = MutableStateFlow(Result.Loading<Vehicle>() as Result<Vehicle?>)
    val uiState: StateFlow<Result<Vehicle?>> = _uiState.asStateFlow()

    /**
     * Fetches the team of [bib] unless fetched within the hour, then follows the stored one;
     * suspends while it is followed.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchRiderDetails(bib: Int) {
        val season = (getRiderDetailsUseCase.first as GlobalInformationUseCase).getVersion()
        (getRiderDetailsUseCase.second as LiveRequestSource).fetchForDetails(season, false, bib.toString())
            .collect { _uiState.value = it as Result<Vehicle?> }
    }
}
