/*
 * Shows a searchable, category-filtered list of riders. setupViews creates the view model and
 * adapter, starts loading riders and categories once app data is available, and wires
 * pull-to-refresh and search input into the view model. initObservation then collects the view
 * model's results and categories while resumed, feeding them through the list and chip collectors.
 * Those collectors read the adapter and binding from this fragment, and an emission that arrives
 * while the adapter is null is dropped.
 */
package com.dralavo.tdf.presentation.rider

import app.presentation.trackScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.databinding.RidersListBinding
import app.presentation.BindingFragment
import app.ui.adapters.RiderAdapter
import app.domain.models.MediaCategory.MediaCategoryType
import analytics.AnalyticsScreen
import presentation.rider.RidersViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import presentation.main.state.awaitAppData

class RidersFragment : BindingFragment<ViewBinding>() {

    lateinit var viewModel: RidersViewModel
    var adapter: RiderAdapter? = null
    private var refreshJob: Job? = null

    override fun createBinding(): ViewBinding = RidersListBinding.inflate(layoutInflater)

    override val screen = AnalyticsScreen.PILOTS_LIST

    override fun setupViews() {
        trackScreen()
        val binding = this.binding!! as RidersListBinding
        viewModel = ViewModelProvider(this@RidersFragment, viewModelFactory)[RidersViewModel::class.java]
        adapter = RiderAdapter(
            { action, flag, _ -> navigate(action, flag) },
            RidersFavoriteFunction(viewModel)
        )
        // Riders and categories load in two separate launches, so one never waits for the other.
        // They run in the view model's scope, so a view recreation does not cancel them.
        viewModel.viewModelScope.launch {
            awaitAppData(activity); viewModel.retrievePilots()
        }
        viewModel.viewModelScope.launch {
            awaitAppData(activity); viewModel.retrieveCategories()
        }
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            // Cancelling the previous job keeps only one refresh loop alive. Without it, each
            // swipe would stack another repeatOnLifecycle block that reloads on every resume.
            refreshJob?.cancel()
            refreshJob = lifecycleScope.launch {
                observeStarters(binding)
            }
        }
        with(binding) {
            searchView.setQueryTextListener {
                viewModel.setTextQuery(it)
                true
            }
            searchView.setCategoryListener { chip ->
                viewModel.setQuery(chip?.key)
            }
        }
    }

    private suspend fun observeStarters(binding: RidersListBinding) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Reloads the starters on each resume and only then hides the refresh spinner.
            viewModel.fetchCategoriesAndRidersUseCase.loadRiders(true, MediaCategoryType.STARTERS)
            binding.refreshLayout.isRefreshing = false
        }
    }

    override fun initObservation() {
        lifecycleScope.launch {
            // The collector is created outside repeatOnLifecycle so it survives pause and resume.
            // It keeps its record of which adapter it already observed, which avoids registering
            // duplicate scroll observers.
            val listCollector = RidersListCollector(this@RidersFragment)
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.results.collect(listCollector)
            }
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // A new chip collector is built on each resume and gets the repeatOnLifecycle
                // scope.
                viewModel.getCategories().collect(RidersChipCollector(this@RidersFragment, this))
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

}
