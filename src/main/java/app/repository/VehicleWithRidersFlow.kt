/*
 * Adapts a flow of vehicle-to-riders entity maps into a flow of domain VehicleWithRiders lists by
 * delegating Flow to a mapped upstream. Each emitted map becomes one list. Vehicles are converted
 * with toCrewModel, and riders are copied field by field into Rider.
 */
package app.repository

import app.entity.RiderEntity
import app.entity.VehicleEntity
import app.request.CrewMapper.Companion.toCrewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import rally.Rider
import rally.VehicleWithRiders

/**
 * Collecting this flow collects upstream. An empty map yields an empty list. The final sort with
 * VehicleComparator replaces the map's iteration order with ascending bib order.
 */
class VehicleWithRidersFlow(
    upstream: Flow<Map<VehicleEntity, List<RiderEntity>>>,
) : Flow<List<VehicleWithRiders>> by upstream
    .map({ map ->
        map.entries.map { (vehicle, riders) ->
            VehicleWithRiders(
                vehicle = vehicle.toCrewModel(),
                riders = riders.map { rider ->
                    Rider(
                        id = rider.id,
                        firstName = rider.firstName,
                        lastName = rider.lastName,
                        nationality = rider.nationality,
                        function = rider.function,
                        experience = rider.experience,
                        imageUrl = rider.imageUrl,
                        category = rider.category,
                        vehicleId = rider.vehicleId
                    )
                }.toList()
            )
        }.sortedWith(VehicleComparator()).toList()
    })
