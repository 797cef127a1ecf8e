/*
 * Tests the filtering in SearchableViewModel through an anonymous subclass holding three
 * VehicleEntry items. A text query matches rider names without regard to case, and a blank text
 * keeps every item. A category query keeps only items that carry that tag. Both queries apply
 * together, and results holds the filtered list in the original order.
 */
package app.search

import app.ui.models.NameWithNationality
import app.ui.models.VehicleEntry
import org.junit.Assert.assertEquals
import org.junit.Test

class SearchableViewModelTest {

    private fun entry(id: String, label: String, rider: String, vararg tags: String) = VehicleEntry(
        id, "", listOf(NameWithNationality(rider, "")), true, label, emptyList(), 1, "", false, tags.toList()
    )

    private val car = entry("1", "Car 201", "Anna Rossi", "car")
    private val bike = entry("2", "Bike 7", "Luis Moreno", "bike")
    private val truck = entry("3", "Truck 500", "Jan Ross", "truck")

    /**
     * search() runs once after the items are added, so results holds all three before any query is
     * set.
     */
    private val viewModel = object : SearchableViewModel<VehicleEntry>() {}.apply {
        allItems += listOf(car, bike, truck)
        search()
    }

    @Test
    fun textQueryMatchesAnyTitleIgnoringCaseAndBlankKeepsAll() {
        assertEquals(listOf(car, bike, truck), viewModel.results.value)
        viewModel.setTextQuery("ROSS")
        // "ROSS" matches Anna Rossi and Jan Ross but not Luis Moreno, and the order stays car then
        // truck.
        assertEquals(listOf(car, truck), viewModel.results.value)
        viewModel.setTextQuery("  ")
        assertEquals(listOf(car, bike, truck), viewModel.results.value)
    }

    @Test
    fun categoryKeepsTaggedItemsCombinesWithTextAndNullKeepsAll() {
        viewModel.setQuery("truck")
        assertEquals(listOf(truck), viewModel.results.value)
        viewModel.setTextQuery("anna")
        // The tag "truck" and the text "anna" match no single item, so nothing is left.
        assertEquals(emptyList<VehicleEntry>(), viewModel.results.value)
        viewModel.setQuery(null)
        // Clearing the category leaves only the text filter, which keeps the car.
        assertEquals(listOf(car), viewModel.results.value)
    }
}
