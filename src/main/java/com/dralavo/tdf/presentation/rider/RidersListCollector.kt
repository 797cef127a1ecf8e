/*
 * Pushes each emitted list of tiles to the fragment's adapter. A scroll observer is attached once
 * per adapter instance, tracked by identity, so repeated emissions add none and a replaced adapter
 * gets its own observer.
 */
package com.dralavo.tdf.presentation.rider

import app.ui.models.UiItem as RiderTile
import kotlinx.coroutines.flow.FlowCollector

internal class RidersListCollector(private val fragment: RidersFragment) :
    FlowCollector<List<RiderTile>> {

    private var observedAdapter: Any? = null

    override suspend fun emit(value: List<RiderTile>) {
        fragment.adapter?.submitList(value)
        val adapter = fragment.adapter
        if (adapter != null && adapter !== observedAdapter) {
            adapter.registerAdapterDataObserver(RidersScrollObserver(fragment))
            observedAdapter = adapter
        }
    }
}
