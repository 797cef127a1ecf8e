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
import app.presentation.BaseFragment2
import app.presentation.home.HomeViewModel
import app.presentation.home.getStageDescriptionData
import app.rankings.RankingsPagerAdapter
import databinding.FragmentRankingsBinding
import kotlinx.coroutines.launch
import rankings2.RankingsFragmentArgs
import rankings2.RankingsViewModel2

/**
 * The rankings screen: one rankings page per stage, picked with the stage spinner; the filters
 * are held by [viewModel], shared with the pages.
 */
class RankingsFragment : BaseFragment2<FragmentRankingsBinding>() {

    override val screen: AnalyticsScreen? = null

    lateinit var viewModel: RankingsViewModel2

    val listAdapter = RankingsStageListAdapter()

    override fun createBinding() = FragmentRankingsBinding.inflate(layoutInflater)

    override fun setupViews() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(RankingsViewModel2::class.java)
        val args = RankingsFragmentArgs.fromBundle(arguments ?: android.os.Bundle())
        viewModel.selectedType = args.selectedType
        viewModel.categoryName = args.categorySelected
        if (args.stageNumber != -1) viewModel.stageNumber = args.stageNumber
        viewModel.updateRankingsFilterSet()

        val stageSelector = RankingsStageSelector(this)
        binding.stageSpinner.adapter = listAdapter
        binding.stageSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                binding.rankingsPager.setCurrentItem(position, false)
                stageSelector(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.rankingsPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = stageSelector(position)
        })

        val homeViewModel = ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)
        homeViewModel.getStageDescriptionData()
        // The pages start below the stage spinner, which is only measured once laid out.
        binding.root.doOnPreDraw {
            val marginTop = binding.stageSpinner.bottom
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    homeViewModel.stages.collect { stages ->
                        if (stages.isEmpty() || stages == listAdapter.items) return@collect
                        listAdapter.items = stages
                        listAdapter.notifyDataSetChanged()
                        binding.rankingsPager.adapter =
                            RankingsPagerAdapter(this@RankingsFragment, marginTop, stages.map { it.position ?: 0 })
                        // The stage of the arguments, else the current one, else the first.
                        val selected = stages.indexOfFirst { it.position == viewModel.stageNumber }
                            .takeIf { args.stageNumber != -1 && it >= 0 }
                            ?: stages.indexOfFirst { it.running || it.active || it.current }.coerceAtLeast(0)
                        binding.rankingsPager.setCurrentItem(selected, false)
                        stageSelector(selected)
                    }
                }
            }
        }
    }
}
