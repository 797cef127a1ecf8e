package presentation.rider

import android.app.Application
import app.domain.usecases.DataSourceModule
import app.domain.usecases.GetAllCategoriesForPageUseCase
import app.domain.usecases.RidersUseCaseHolder
import app.domain.usecases.VehicleWithRidersUseCase
import app.domain.models.MediaCategory
import app.presentation.invoke
import app.search.SearchableViewModel
import app.ui.models.CompetitorCategory
import kotlinx.coroutines.flow.StateFlow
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
    val categories = MutableStateFlow<List<CompetitorCategory>>(emptyList())

    /** Fills the list with the riders, again on every change of them or of the favourites. */
    suspend fun retrievePilots() = RetrievePilotsCoroutine(this)()

    /** Fills [categories] with the starters' categories. */
    suspend fun retrieveCategories() = RetrieveCategoriesCoroutine(this)()

    /** The starters' categories, as the screen reads them. */
    @JvmName("categoriesState")
    fun getCategories(): StateFlow<List<CompetitorCategory>> = categories

    /** Marks the rider of [bib] as a favourite or not. */
    fun updateFavorite(bib: Int, isFavorite: Boolean) = updateRiderFavouriteStatusUseCase(bib, isFavorite)
}
