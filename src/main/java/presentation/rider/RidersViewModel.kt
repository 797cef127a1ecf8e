package presentation.rider

import android.app.Application
import app.domain.usecases.DataSourceModule
import app.domain.usecases.GetAllCategoriesForPageUseCase
import app.domain.usecases.RidersUseCaseHolder
import app.domain.usecases.VehicleWithRidersUseCase
import app.domain.models.MediaCategory
import app.search.SearchableViewModel
import app.ui.models.UiItem
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Supplies the use cases read by the rider and category coroutines. application formats the rider
 * names and team labels.
 */
class RidersViewModel(
    val application: Application,
    val getVehicleWithRidersUseCase: RidersUseCaseHolder,
    val getAllCategoriesForPageUseCase: GetAllCategoriesForPageUseCase,
    val updateRiderFavouriteStatusUseCase: DataSourceModule,
    val fetchCategoriesAndRidersUseCase: VehicleWithRidersUseCase
) : SearchableViewModel<UiItem>() {

    /**
     * Stays empty until the first page emission arrives. Each later emission replaces it whole.
     */
    val categories = MutableStateFlow<List<MediaCategory>>(emptyList())
}
