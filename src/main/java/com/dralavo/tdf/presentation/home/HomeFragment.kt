/*
 * Shows a pager of stage pages that cannot be swiped, and keeps the selection bar, the bound
 * detail data and the live layout's visibility in step with the selected page. setupViews creates
 * the view model and starts loading stage descriptions. It then waits for the first pre-draw to
 * build the pager, so the laid-out live layout can size the page padding. A collector tied to the
 * view lifecycle then passes each emitted stage list to the pager adapter, and only the first
 * non-empty list builds the selection bar. currentPage is shared by the page callback and onPause,
 * and stops an already-applied page from being handled again.
 */
package com.dralavo.tdf.presentation.home

import app.presentation.commonViewModel
import app.presentation.trackScreen
import analytics.AnalyticsScreen
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import app.databinding.HomeBindingBase as FragmentHomeBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.stage.StageAdapter as SelectionAdapter
import home.tiles.StageAdapter
import app.presentation.BindingFragment
import app.presentation.SelectionPresentationData
import app.presentation.home.HomeViewModel
import app.presentation.home.getStageDescriptionData
import presentation.main.state.awaitAppData

class HomeFragment : BindingFragment<FragmentHomeBinding>() {

    override val screen = AnalyticsScreen.HOME

    override fun createBinding() =
        FragmentHomeBinding.inflate(layoutInflater)

    override val isBottomNavVisible = true

    companion object {
        const val DEFAULT_PAGE = 0
    }

    /**
     * Holds the last position whose stage was bound. Null means the next selection is always
     * applied, which onPause relies on.
     */
    private var currentPage: Int? = null
    private var homeViewModel: HomeViewModel? = null

    override fun setupDefaults() {
        // nothing to do here
    }

    override fun setupViews() {
        trackScreen()
        binding.lifecycleOwner = viewLifecycleOwner
        setLoading(true)

        setupToolbar(binding.toolbar)

        homeViewModel = ViewModelProvider(this, viewModelFactory).get(
            HomeViewModel::class.java
        ).also {
            // awaitAppData suspends first, so getStageDescriptionData runs only once app data is
            // available.
            lifecycleScope.launch { awaitAppData(activity); it.getStageDescriptionData() }
        }

        // Setup touch listener on root layout to consume all touches
        binding.rootLayout.setOnTouchListener { _, _ ->
            true
        }

        // disable pager swipe
        binding.homeStagesPager.apply {
            // Page changes then come only from setCurrentItem, as in the selection bar listener
            // below.
            isUserInputEnabled = false
        }

        // Listen to page scroll requests
        binding.stageSelectionView.onActionViewActionListener = { position ->
            val max = binding.homeStagesPager.adapter?.itemCount ?: 0
            val newPosition = if (position > max) max else position
            binding.homeStagesPager.setCurrentItem(newPosition, false)
        }

        // set up the pager once it is about to be drawn
        binding.homeStagesPager.apply {

            // Runs just before the first draw, once layout has finished, so the live layout's
            // bottom coordinate holds its measured value instead of 0.
            doOnPreDraw {
                // This is the live layout's bottom edge in its parent's coordinates, and the
                // adapter uses it as the pages' bottom padding.
                val bottomMarginPx = binding.homeStageLiveConstraintLayout.bottom

                binding.homeStageLiveConstraintLayout.setOnClickListener {
                    navigate("app://live")
                }

                // On each title bar update the adapter navigates using the title of the stage
                // currently bound to the binding, and logs the subtitle when there is one.
                val adapter = StageAdapter(
                    bottomPaddingPx = bottomMarginPx,
                    titleBarUpdater = { dest, isHome, subtitle ->
                        navigate(dest, isHome, title = binding.viewModel?.title)

                        // track
                        subtitle?.let { commonViewModel.log(it) }
                    }
                )

                // keep two pages on each side of the current one
                offscreenPageLimit = 2

                // Until this runs, the selection bar listener clamps to an itemCount of 0, so any
                // request goes to page 0.
                adapter.let { binding.homeStagesPager.adapter = it }

                // Show the live layout only for a running stage
                registerOnPageChangeCallback(
                    object : ViewPager2.OnPageChangeCallback() {
                        // During a list swap, currentList can be shorter than the selected
                        // position. For example, position 3 with one item gives null, then false,
                        // so the layout is GONE.
                        override fun onPageSelected(position: Int) {
                            val selectedStageVisible =
                                (if (adapter.itemCount > position) adapter.currentList[position] else null)
                                    ?.running ?: false
                            binding.homeStageLiveConstraintLayout.visibility =
                                if (selectedStageVisible) View.VISIBLE else View.GONE
                        }
                    }
                )

                // Nothing happens if position equals currentPage. currentPage is updated only when
                // a stage exists at that position, so an out-of-range position is applied again on
                // the next selection.
                val onStageSelectedRequired = { position: Int ->
                    if (currentPage != position) {
                        // give the current data to detail view
                        val stage = if (adapter.itemCount > position) adapter.currentList[position] else null
                        // Gets null when position is past the list, which clears the bound detail
                        // data.
                        binding.viewModel = stage

                        // scroll the stage selection bar accordingly
                        binding.stageSelectionView.setSelection(position)

                        if (stage != null) currentPage = position
                    }
                }

                // This is registered after the live-layout callback, so both run on each
                // selection, in that order.
                registerOnPageChangeCallback(
                    object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            onStageSelectedRequired(position)
                        }
                    }
                )

                // first setup before the pager is drawn
                doOnPreDraw {
                    // This pre-draw listener is added while the outer one is running, so it fires
                    // on the next pre-draw. It applies the initial currentItem before any page
                    // change event arrives.
                    onStageSelectedRequired(currentItem)
                }

                // Lives in the pre-draw closure, not in the collector, so it stays false when
                // collection restarts. The selection bar is therefore built once per view.
                var firstLoad = true

                // launch stage update collector
                viewLifecycleOwner.lifecycleScope.launch {
                    // Collection is cancelled when the view drops below RESUMED and starts again
                    // on resume, which receives stages again.
                    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        // collectLatest cancels the handling of a list if a newer list arrives
                        // before it finishes.
                        homeViewModel?.stages?.collectLatest { uiStageList ->

                            // Set loading to false
                            setLoading(false)

                            // A reference navigation argument chooses a specific stage by id.
                            // Without one, the first stage that is running, active or current is
                            // used.
                            val reference = arguments?.let {
                                HomeFragmentArgs.fromBundle(it).reference
                            }

                            val currentStage = if (reference != null) {
                                uiStageList.firstOrNull { it.id == reference }
                            } else {
                                uiStageList.firstOrNull { it.running || it.active || it.current }
                            }

                            // Tell the view model whether any stage is live
                            val hasLivePlaying = uiStageList.any { it.running }
                            homeViewModel?.setIsSomeStageLiveUseCase(hasLivePlaying)

                            binding.onLiveClick()
                            // An empty list only clears loading and updates the live flag. The
                            // pager keeps its previous pages.
                            if (uiStageList.isNotEmpty()) {
                                if (firstLoad) {
                                    // only the first load sets up the selection bar
                                    firstLoad = false

                                    val options = SelectionAdapter().apply {
                                        // The bar's items follow the same order as the stage list,
                                        // so bar positions match pager positions.
                                        items = uiStageList.map {
                                            SelectionPresentationData(
                                                title = it.title,
                                                selectionValue = it.selectionValue,
                                                subtitle = it.subtitle1,
                                                selectedValueDistance = it.selectedValueDistance,
                                                isCurrent = it.current,
                                                id = it.id,
                                                position = it.position,
                                                isSuperStage = it.superStage
                                            )
                                        }
                                        notifyDataSetChanged()
                                    }
                                    binding.stageSelectionView.apply {
                                        setAdapter(options)
                                    }

                                    // set list after view measured and set defaults
                                    if (currentStage == null) {
                                        // No stage matched, so the whole list is submitted at
                                        // once.
                                        adapter.submitList(uiStageList) {
                                            // make sure we reselect new pages
                                            onStageSelectedRequired(binding.homeStagesPager.currentItem)
                                        }
                                    } else {
                                        // The matched stage is submitted alone so that it is page
                                        // 0. The full list goes to updateList only after this
                                        // one-item list has been committed.
                                        val newList = listOf(currentStage)
                                        adapter.submitList(newList) {
                                            // make sure we reselect new pages
                                            onStageSelectedRequired(binding.homeStagesPager.currentItem)

                                            // after all setup present rest of list
                                            adapter.updateList(uiStageList)
                                        }
                                    }
                                } else {
                                    // make sure we reselect new pages
                                    adapter.submitList(uiStageList) {
                                        // Reselecting runs after the commit, so the binding uses
                                        // the new data, unless currentPage already equals
                                        // currentItem.
                                        onStageSelectedRequired(binding.homeStagesPager.currentItem)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onPause() {
        // Cleared before super so that, on resume, the next selection binds again even if it is
        // the same page.
        currentPage = null
        super.onPause()
    }

}
