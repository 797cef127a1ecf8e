package presentation.rider

import app.ui.models.EmptyUiList
import app.ui.models.NameWithNationality
import app.ui.models.VehicleDefaults
import app.ui.models.VehicleEntry
import com.dralavo.dakar.R
import com.google.android.gms.internal.ads.l_2
import java.util.Locale
import kotlinx.coroutines.flow.combine
import rally.Rider
import rally.Vehicle

private class RetrievePilotsCoroutine(val viewModel: RidersViewModel) {


    suspend operator fun invoke() {
        val riders = viewModel.getVehicleWithRidersUseCase.ridersRepository.observe()
        // An emission from either source triggers a full reload with eliminated riders filtered
        // out. The emitted values themselves are ignored.
        combine(riders, viewModel.getVehicleWithRidersUseCase.helper.source.observe()) { _, _ ->
            viewModel.getVehicleWithRidersUseCase.loadRiders(filterEliminated = true)
        }.collect { vehicleWithRiders ->
            viewModel.allItems.clear()
            vehicleWithRiders.mapNotNull { vehicleWithRider ->
                val ridersInVehicle = vehicleWithRider.riders
                // Shows the rider whose function is "P", otherwise the first rider. Vehicles
                // without riders are dropped.
                val rider: Rider = ridersInVehicle.firstOrNull { it.function == "P" } ?: ridersInVehicle.firstOrNull() ?: return@mapNotNull null
                val vehicle: Vehicle = vehicleWithRider.vehicle
                VehicleEntry(
                    itemId = vehicle.id,
                    riderImage = rider.imageUrl,
                    riders = ridersInVehicle.map {
                        NameWithNationality(
                            viewModel.application.getString(R.string.pilots_name_format,
                                it.firstName.first(),
                                it.lastName),
                            if (VehicleDefaults.unlabelledNationalities.contains(it.nationality)) "" else "(${it.nationality.uppercase(Locale.ROOT)})"
                        )
                    },
                    teamName = viewModel.application.getString(R.string.pilots_team_format, vehicle.bib.toString(), vehicle.teamName),
                    isEliminated = vehicle.status.startsWith("S"),
                    details = "app://teams?bib=${vehicle.bib}",
                    achievements = rider.experience,
                    isFavorite = vehicle.isFavorite,
                    bib = vehicle.bib,
                    rallyCategories = l_2.A(vehicle.category)
                )
            }.also { allItems ->
                viewModel.allItems += allItems.ifEmpty { l_2.A(EmptyUiList(0)) }
            }
            // Runs only after allItems has been cleared and fully rebuilt.
            viewModel.search()
        }

    }
}
