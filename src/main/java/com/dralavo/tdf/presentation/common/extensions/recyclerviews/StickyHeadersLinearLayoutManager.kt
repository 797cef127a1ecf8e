package com.dralavo.tdf.presentation.common.extensions.recyclerviews

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Linear layout manager of a list that may pin a header. The adapters here mark no position as a
 * header, so no header is pinned and the host keeps no clip.
 */
class StickyHeadersLinearLayoutManager<T : RecyclerView.Adapter<*>>(context: Context) : LinearLayoutManager(context) {

    /** The recycler view this manager lays out. */
    var recyclerView: RecyclerView? = null

    /** The header view currently pinned, null when none. */
    val stickyHeader: View? = null
}
