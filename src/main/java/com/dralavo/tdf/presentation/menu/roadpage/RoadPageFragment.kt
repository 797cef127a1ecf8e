/*
 * Shows the road page: a list of race stages plus a route button, each tap leading to a deep link.
 * setupViews builds the view model, list adapter, item spacing and click handlers. initObservation
 * then waits for app data and collects the repository's stage flow through StageMappingCollector
 * into a StageSelectionCollector, which fills the adapter. setupViews must run before
 * initObservation, because the observer reads the lateinit view model and the adapter set there.
 */
package com.dralavo.tdf.presentation.menu.roadpage

import analytics.AnalyticsScreen
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dralavo.dakar.R
import databinding.FragmentRoadPageBinding
import kotlinx.coroutines.launch
import presentation.main.state.awaitAppData
import app.presentation.BindingFragment
import roadpage.RoadPageTouchListener
import roadpage.RoadPageViewModel
import roadpage.StageMappingCollector
import roadpage.StageSelectionListAdapter
import app.stage.AccountType

class RoadPageFragment : BindingFragment<ViewBinding>() {

    override val screen: AnalyticsScreen
        get() = AnalyticsScreen.ROAD_PAGE

    /**
     * Assigned in setupViews; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var roadPageViewModel: RoadPageViewModel

    override fun createBinding(): ViewBinding = FragmentRoadPageBinding.inflate(
        layoutInflater
    )

    override fun setupViews() {
        prepareScreen()
        with(binding as FragmentRoadPageBinding) {
            // Scoped to this fragment, so the provider returns the same instance for as long as
            // the fragment's view model store lives.
            roadPageViewModel =
                ViewModelProvider(this@RoadPageFragment, viewModelFactory)[RoadPageViewModel::class.java]

            setupToolbar(roadpageToolbar)

            container.setOnTouchListener(RoadPageTouchListener())

            // Opens the selected stage through its deep link
            val stageSelectionListAdapter = StageSelectionListAdapter { reference ->
                navigate("app://stages/$reference")
            }
            // StageSelectionCollector casts this adapter back to StageSelectionListAdapter, so it
            // must stay that type.
            roadpageStageList.adapter = stageSelectionListAdapter

            roadpageStageList.addItemDecoration(object : RecyclerView.ItemDecoration() {
                // Read once when the decoration is created and truncated to whole pixels, so 8.75
                // becomes 8.
                private val bottomMargin =
                    resources.getDimension(R.dimen.margin_small).toInt()

                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Only the bottom offset is set, so every item, the last one included, gets
                    // the gap.
                    outRect.bottom = bottomMargin
                }
            })

            roadpageRaceRoute.setOnClickListener {
                navigate("app://rank/gen/stage")
            }
        }
    }

    override fun initObservation() {
        lifecycleScope.launch {
            // A CREATED block is cancelled only when the lifecycle drops below CREATED, so
            // collection goes on while the fragment is stopped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Suspends until app data is available, so stages are never requested before it.
                awaitAppData(activity)
                val viewModel = roadPageViewModel
                val context = requireContext()
                val accountTypes = listOf(
                    AccountType.PRO,
                    AccountType.STA
                )

                // Suspends for as long as the flow runs; each emission is mapped with the two
                // account types and passed on to the list.
                viewModel.stageRepository.getStages().collect(
                    StageMappingCollector(
                        StageSelectionCollector(this@RoadPageFragment),
                        context,
                        accountTypes
                    )
                )
            }
        }
    }
}
