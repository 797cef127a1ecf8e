/*
 * Feeds the stages to a spinner: each row reuses or inflates the platform dropdown text row and
 * shows the stage's title, or its selection value when the title is null.
 */
package com.dralavo.tdf.presentation.rankings

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.home.tiles.UiStagePresentationData
import app.ui.views.layoutInflater

/**
 * The stages of the rankings stage spinner, one row per stage showing its title.
 */
class RankingsStageListAdapter : BaseAdapter() {

    var items: List<UiStagePresentationData> = emptyList()

    override fun getCount(): Int = items.count()

    override fun getItem(position: Int): Any = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused as is, so it must be the TextView this method inflates.
        val view = convertView ?: parent.layoutInflater()
            .inflate(android.R.layout.simple_spinner_dropdown_item, parent, false)
        (view as TextView).text = items[position].title ?: items[position].selectionValue
        return view
    }
}
