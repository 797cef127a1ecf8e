/*
 * Handles a spinner position by looking up the stage at that index, updating the view model's
 * stage number and refiltering only when it changed, then syncing the spinner.
 */
package com.dralavo.tdf.presentation.rankings

import databinding.FragmentRankingsBinding
import app.home.tiles.UiStagePresentationData

class RankingsStageSelector(
    private val fragment: RankingsFragment
) : Function1<Int, Unit> {
    override operator fun invoke(selectedPosition: Int) {
        if (fragment.listAdapter.items.size > selectedPosition) {
            // Items that are not stage data are ignored.
            val itemSelectionData = fragment.listAdapter.items[selectedPosition] as? UiStagePresentationData

            if (itemSelectionData != null) {
                with(fragment.viewModel) {
                    // Throws if the stage's position is null.
                    val newStage = itemSelectionData.position!!

                    // Reselecting the current stage skips the refilter.
                    if (newStage != stageNumber) {
                        stageNumber = newStage
                        updateRankingsFilterSet()
                    }
                }

                with(fragment.binding as FragmentRankingsBinding) {
                    stageSpinner.setSelection(selectedPosition)
                }
            }
        }
    }
}
