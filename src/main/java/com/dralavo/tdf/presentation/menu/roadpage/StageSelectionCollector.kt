/*
 * Takes each emitted list of stage data, renames its fields into SelectionPresentationData and
 * submits the result to the road page list adapter.
 */
package com.dralavo.tdf.presentation.menu.roadpage

import databinding.FragmentRoadPageBinding
import kotlinx.coroutines.flow.FlowCollector
import app.presentation.SelectionPresentationData
import roadpage.StageSelectionListAdapter
import app.home.tiles.UiStagePresentationData

class StageSelectionCollector(
    private val fragment: RoadPageFragment
) : FlowCollector<List<UiStagePresentationData>> {
    override suspend fun emit(value: List<UiStagePresentationData>) {
        with(fragment.binding as FragmentRoadPageBinding) {
            // Relies on setupViews having installed a StageSelectionListAdapter; any other adapter
            // makes this cast throw.
            val stageSelectionListAdapter = roadpageStageList.adapter as StageSelectionListAdapter

            val itemSelectionDataList =
                value.map {
                    SelectionPresentationData(
                        title = it.title,
                        selectionValue = it.selectionValue,
                        subtitle = it.subtitle1,
                        selectedValueDistance = it.subtitle2,
                        isCurrent = it.current,
                        id = it.id,
                        position = it.position,
                        isSuperStage = it.superStage
                    )
                }

            // Each emission replaces the whole list.
            stageSelectionListAdapter.submitList(itemSelectionDataList)
        }
    }
}
