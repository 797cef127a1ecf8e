/*
 * Orders VehicleWithRiders items by their vehicle's bib, in ascending natural order.
 */
package app.repository

import rally.VehicleWithRiders

internal class VehicleComparator : Comparator<VehicleWithRiders> {
    override fun compare(first: VehicleWithRiders, second: VehicleWithRiders): Int =
        compareValues(first.vehicle.bib, second.vehicle.bib)
}
