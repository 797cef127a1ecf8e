/*
 * Shows one stage's rankings in a fragment whose view models, adapter and layout tweaks are all
 * set up in setupViews. initObservation reads the lateinit adapter and view models assigned there,
 * so it must not run first. The filter view model belongs to the parent BindingFragment when there
 * is one, so sibling pages share one filter state. Each page has its own RankingsViewModel, keyed
 * by the "stage" argument. While resumed, one flow turns filter and category changes into fetches,
 * and another pushes the filter and results into the title and adapter.
 */
package rankings

import androidx.viewbinding.ViewBinding
import analytics.AnalyticsScreen
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.RankingsBinding as FragmentRankingsContentBinding
import app.presentation.BindingFragment
import app.rankings.RankingsAdapter
import com.dralavo.dakar.R
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Shows the rankings of one stage, driven by the filters of the shared rankings view model.
 */
class RankingsContentFragment : BindingFragment<ViewBinding>() {

    override val screen: AnalyticsScreen
        get() = AnalyticsScreen.RANKINGS_CONTENT
    private lateinit var rankingsAdapter: RankingsAdapter
    private lateinit var viewModel: RankingsViewModel
    private lateinit var sharedViewModel: RankingsFilterViewModel

    override fun createBinding() = FragmentRankingsContentBinding.inflate(layoutInflater)

    override fun setupViews() {
        super.setupViews()
        (binding as FragmentRankingsContentBinding).run {
            // Scoped to this fragment, so each stage page keeps its own results.
            viewModel = ViewModelProvider(this@RankingsContentFragment, viewModelFactory)
                .get(RankingsViewModel::class.java)
            // The filter state is shared with the parent fragment when there is one.
            val owner = (parentFragment as? BindingFragment<*>) ?: this@RankingsContentFragment
            sharedViewModel = ViewModelProvider(owner, viewModelFactory)
                .get(RankingsFilterViewModel::class.java)

            rankings = sharedViewModel.filterSet
            viewState = sharedViewModel.urlLiveData
            lifecycleOwner = viewLifecycleOwner

            // getInt returns 0 when "stage" is missing, so such a page reads as stage index 0.
            viewModel.pageIndex = requireArguments().getInt("stage")
            // A missing "margin_top" gives a top margin of 0.
            val margin: Int = requireArguments().getInt("margin_top")
            val constraints = ConstraintSet()
            val layout = container
            // Cloning the current constraints first means applyTo changes only the card's top
            // margin and leaves the other constraints as they are.
            constraints.clone(layout)
            constraints.getConstraint(card.id).layout.topMargin = margin
            constraints.applyTo(layout)

            // The third callback argument is dropped, and favourite toggles go straight to the
            // page's view model.
            rankingsAdapter = RankingsAdapter(
                { action, condition, _ ->
                    trackAction(action, condition)
                },
                viewModel::updateFavorite,
                sharedViewModel.selectedButton
            )

            // Collection starts only once the view is resumed, so the adapter assigned below is in
            // place before any list arrives.
            this@RankingsContentFragment.getRankings()

            list.adapter = rankingsAdapter

            refreshLayout.setOnRefreshListener(
                RankingsRefreshListener(
                    this@RankingsContentFragment,
                    this,
                )
            )
        }
    }

    /**
     * Loads the rankings whenever the selected filter or the available categories change.
     */
    private fun getRankings() {
        // repeatOnLifecycle cancels collection when the view leaves RESUMED and restarts it on
        // resume, so the latest filter and categories are fetched again each time.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // combine waits until both flows have emitted once, then emits on each change of
                // either.
                combine(
                    sharedViewModel.filterFlow,
                    sharedViewModel.categoriesFlow
                ) { a, b ->
                    a to b
                }.collect { t ->
                    val stageCategories = t.second.map { raw ->
                        raw.key.orEmpty()
                    }
                    // Null category keys become empty strings, so the list keeps one entry per
                    // category.
                    applyFilter(t.first, stageCategories)
                }
            }
        }
    }

    /**
     * Keeps the title and the adapter in sync with the selected filter and the loaded results.
     */
    override fun initObservation() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                sharedViewModel.filterFlow.combine(viewModel.results) { filterSet, rankingsResultsState ->
                    filterSet to rankingsResultsState
                }
                    .collect { pair ->
                        val filterSet = pair.first
                        // The title is reapplied here too, because results can arrive without any
                        // filter change.
                        val selectedCatid = filterSet.selectedRankings
                        applySortMode(selectedCatid)
                        // The adapter's selected button is refreshed on every emission, so rows
                        // follow the shared filter's current choice.
                        rankingsAdapter.setSelectedButtonType(sharedViewModel.selectedButton)
                        val res = pair.second
                        rankingsAdapter.submitList(res)
                    }
            }
        }
    }

    private fun applyFilter(filterSet: RankingsFilterSet, cats: List<String>) {
        // The fetch uses the filter's categories, and the text query is set only after the title
        // is updated.
        viewModel.fetchRankings(filterSet, cats)
        val selectedCatid = filterSet.selectedRankings
        applySortMode(selectedCatid)
        viewModel.setTextQuery(filterSet.currentSearch)

    }

    /**
     * Sets the points or time title for the total and stage rankings, and refreshes the
     * adapter's selected button for the mountain rankings.
     */
    private fun applySortMode(selectedCatid: RankingButtonType) {
        when (selectedCatid) {
            RankingButtonType.TOTAL,
            RankingButtonType.STAGE -> {
                // When isLive is true the title reads points, otherwise time. When the fragment is
                // detached, context is null and the title is cleared.
                val titleText = when (viewModel.isLive) {
                    true -> {
                        context?.getText(R.string.rankings_points_title)
                    }
                    false -> {
                        context?.getText(R.string.rankings_time_title)
                    }
                }
                val chartTitlePrecise = (binding as FragmentRankingsContentBinding).precisionTitle
                chartTitlePrecise.text = titleText
            }
            // Mountain rankings keep the existing title and only refresh the adapter's button.
            RankingButtonType.MOUNTAIN -> {
                rankingsAdapter.setSelectedButtonType(sharedViewModel.selectedButton)
            }
            else -> {
                //do nothing
            }
        }
    }

    companion object
}
