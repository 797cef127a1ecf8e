/*
 * Turns the vehicles-with-riders stream into the rider list that the screen shows. On each
 * emission the view model's allItems is rebuilt from scratch with one VehicleEntry per vehicle,
 * and then search runs so the filtered view follows. The view model owns allItems, and this class
 * only writes to it.
 */
package presentation.rider

import app.ui.models.EmptyUiList
import app.ui.models.NameWithNationality
import app.ui.models.VehicleDefaults
import app.ui.models.VehicleEntry
import com.dralavo.dakar.R
import java.util.Locale
import rally.Rider
import rally.Vehicle

internal class RetrievePilotsCoroutine(val viewModel: RidersViewModel) {


    suspend operator fun invoke() {
        // Every change of the riders or of the favourites gives the list again, eliminated riders
        // filtered out.
        viewModel.getVehicleWithRidersUseCase.loadRiders(filterEliminated = true).collect { vehicleWithRiders ->
            viewModel.allItems.clear()
            // Vehicles without any rider are dropped. If none remain, a single EmptyUiList is
            // added instead so that the list still has an item.
            vehicleWithRiders.mapNotNull { vehicleWithRider ->
                val ridersInVehicle = vehicleWithRider.riders
                // The rider whose function is "P" is preferred, and otherwise the first listed
                // rider supplies the image and the experience.
                val rider: Rider = ridersInVehicle.firstOrNull { it.function == "P" } ?: ridersInVehicle.firstOrNull() ?: return@mapNotNull null
                val vehicle: Vehicle = vehicleWithRider.vehicle
                VehicleEntry(
                    itemId = vehicle.id,
                    riderImage = rider.imageUrl,
                    riders = ridersInVehicle.map {
                        // The nationality is upper-cased in parentheses unless it is among
                        // VehicleDefaults.plateCodes, which gives an empty string; for example,
                        // "fra" gives "(FRA)" if it is not a plate code.
                        NameWithNationality(
                            viewModel.application.getString(R.string.pilots_name_format,
                                it.firstName.first(),
                                it.lastName),
                            if (VehicleDefaults.plateCodes.contains(it.nationality)) "" else "(${it.nationality.uppercase(Locale.ROOT)})"
                        )
                    },
                    teamName = viewModel.application.getString(R.string.pilots_team_format, vehicle.bib.toString(), vehicle.teamName),
                    isEliminated = vehicle.status.startsWith("S"),
                    details = "app://teams?bib=${vehicle.bib}",
                    achievements = rider.experience,
                    isFavorite = vehicle.isFavorite,
                    bib = vehicle.bib,
                    rallyCategories = listOf(vehicle.category)
                )
            }.also { allItems ->
                viewModel.allItems += allItems.ifEmpty { listOf(EmptyUiList(0)) }
            }
            // This runs after allItems is rebuilt so that the search works on the fresh list.
            viewModel.search()
        }

    }
}
