/*
 * Scrolls the rider list to the first inserted position whenever the adapter inserts items, so the
 * newly added rows come into view.
 */
package com.dralavo.tdf.presentation.rider

import androidx.recyclerview.widget.RecyclerView
import app.databinding.RidersListBinding

internal class RidersScrollObserver(private val fragment: RidersFragment) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        (fragment.binding!! as RidersListBinding).recyclerView.scrollToPosition(positionStart)
    }
}
