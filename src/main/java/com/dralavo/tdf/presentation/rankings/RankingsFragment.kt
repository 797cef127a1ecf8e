/*
 * Builds the rankings screen from the navigation arguments and the stage data. setupViews first
 * copies the arguments into the filter view model. It then wires the stage spinner and the pager,
 * so a spinner pick moves the pager and each page change runs the stage selector. Next it adds one
 * chip per ranking type. Once the header is measured, it collects the home view model's stages,
 * fills the spinner and a fresh pager adapter, and selects the starting stage.
 */
package com.dralavo.tdf.presentation.rankings

import analytics.AnalyticsScreen
import android.view.View
import android.widget.AdapterView
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import app.presentation.BindingFragment
import app.presentation.home.HomeViewModel
import app.presentation.home.getStageDescriptionData
import app.rankings.RankingsPagerAdapter
import com.dralavo.dakar.R
import com.google.android.material.chip.Chip
import databinding.FragmentRankingsBinding
import kotlinx.coroutines.launch
import presentation.main.state.awaitAppData
import rankings.RankingsFragmentArgs
import rankings.RankingsFilterViewModel
import rankings.RankingButtonType

/**
 * The rankings screen: one rankings page per stage, picked with the stage spinner; the filters
 * (the filter buttons over the pages) are held by [viewModel], shared with the pages.
 */
class RankingsFragment : BindingFragment<FragmentRankingsBinding>() {

    /**
     * Null: this fragment names no analytics screen.
     */
    override val screen: AnalyticsScreen? = null

    /**
     * Assigned first thing in setupViews; reading it before then throws.
     */
    lateinit var viewModel: RankingsFilterViewModel

    /**
     * Created with the fragment rather than the view. Its items hold the last stage list shown,
     * which the collector compares against to skip repeats.
     */
    val listAdapter = RankingsStageListAdapter()

    override fun createBinding() = FragmentRankingsBinding.inflate(layoutInflater)

    override fun setupViews() {
        // Scoped to this fragment, so recreating the view reuses the same filter view model.
        viewModel = ViewModelProvider(this, viewModelFactory).get(RankingsFilterViewModel::class.java)
        // Missing arguments fall back to an empty bundle, so fromBundle is never given null.
        val args = RankingsFragmentArgs.fromBundle(arguments ?: android.os.Bundle())
        viewModel.selectedType = args.selectedType
        viewModel.categoryName = args.categorySelected
        // -1 means no stage was requested; the view model's own stage number is then kept.
        if (args.stageNumber != -1) viewModel.stageNumber = args.stageNumber
        // Runs after all three fields are set, so the filter set reflects the arguments.
        viewModel.updateRankingsFilterSet()

        val stageSelector = RankingsStageSelector(this)
        binding.stageSpinner.adapter = listAdapter
        binding.stageSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The pager's page change runs the selector; the spinner is synced from there.
                binding.rankingsPager.setCurrentItem(position, false)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Both swipes and spinner picks end up here, because a spinner pick only moves the pager.
        binding.rankingsPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = stageSelector(position)
        })

        // One filter button per ranking type; the selected one is the view model's.
        val labels = resources.getStringArray(R.array.rankings_filter_buttons)
        // The string array must hold a label for each type, in the enum's order, or labels[index]
        // throws.
        RankingButtonType.values().forEachIndexed { index, type ->
            val chip = layoutInflater.inflate(R.layout.chip_filter, binding.filterButtons, false) as Chip
            chip.text = labels[index]
            // Set only when the chip is built, from the view model's button at that moment.
            chip.isChecked = type == viewModel.selectedButton
            chip.setOnClickListener { viewModel.selectFilterButton(type) }
            binding.filterButtons.addView(chip)
        }

        val homeViewModel = ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)
        // Waits for the app data before asking the home view model for stage descriptions. This
        // coroutine follows the fragment's lifecycle, not the view's.
        lifecycleScope.launch { awaitAppData(activity); homeViewModel.getStageDescriptionData() }
        // The pages start below the stage spinner and the filter buttons, only measured once laid out.
        binding.root.doOnPreDraw {
            // Read inside doOnPreDraw because the header's bottom is known only after layout. For
            // example, a header ending at 180 px gives the pages a 180 px top margin.
            val marginTop = binding.header.bottom
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection stops below STARTED and restarts on return, receiving the latest
                // stages again.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    homeViewModel.stages.collect { stages ->
                        if (stages.isEmpty() || stages == listAdapter.items) return@collect
                        // Only a non-empty list that differs from the shown one gets here. An
                        // equal list is skipped, so restarting the collection does not reset the
                        // pager.
                        listAdapter.items = stages
                        listAdapter.notifyDataSetChanged()
                        // A new pager adapter each time, with each page's stage number taken from
                        // position, where a null position becomes 0.
                        binding.rankingsPager.adapter =
                            RankingsPagerAdapter(this@RankingsFragment, marginTop, stages.map { it.position ?: 0 })
                        // The stage of the arguments, else the current one, else the first.
                        val selected = stages.indexOfFirst { it.position == viewModel.stageNumber }
                            .takeIf { args.stageNumber != -1 && it >= 0 }
                            ?: stages.indexOfFirst { it.running || it.active || it.current }.coerceAtLeast(0)
                        // Example: arguments asking for stage 3, with stages at positions 1 to 5,
                        // select index 2. With no stage argument, the first running, active or
                        // current stage is chosen, and index 0 if there is none.
                        binding.rankingsPager.setCurrentItem(selected, false)
                        // Calls the selector directly as well, so the spinner is synced even when
                        // the pager reports no page change.
                        stageSelector(selected)
                    }
                }
            }
        }
    }
}
