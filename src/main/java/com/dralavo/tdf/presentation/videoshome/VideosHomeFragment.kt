/*
 * Shows video sections with a category filter and pull-to-refresh. onCreate creates the view model
 * before setupViews and initObservation use it. setupViews builds the section adapter, wires
 * category selection and refresh, and requests categories and an unfiltered first load.
 * initObservation collects two flows: categories feed the filter while the fragment is at least
 * CREATED, and video sections, sorted and mapped to tiles, replace the adapter items while
 * RESUMED. onResume clears the list and reloads for the selected category.
 */
package com.dralavo.tdf.presentation.videoshome

import app.presentation.commonViewModel
import app.presentation.trackScreen
import androidx.viewbinding.ViewBinding
import analytics.AnalyticsScreen
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.databinding.FiltersBindingBase as FragmentVideosHomeBinding
import app.home.tiles.DataHomeSection
import app.home.tiles.UiVideoTile
import app.presentation.BindingFragment
import app.ui.models.CompetitorCategory
import home.tiles.HomeSectionAdapter
import kotlinx.coroutines.launch
import presentation.videoshome.ByIdComparator
import presentation.videoshome.ByLabelComparator
import presentation.videoshome.VideosHomeViewModel
import videos.VideosRefreshListener

class VideosHomeFragment : BindingFragment<ViewBinding>() {

    private lateinit var viewModel: VideosHomeViewModel
    private lateinit var videosHomeAdapter: HomeSectionAdapter

    companion object {
        /**
         * Used when the arguments carry no usable "reference", for example when the value is null
         * or blank.
         */
        private const val DEFAULT_REFERENCE = "stage-0"
    }

    override val screen: AnalyticsScreen = AnalyticsScreen.VIDEOS_HOME

    override fun createBinding(): FragmentVideosHomeBinding = FragmentVideosHomeBinding.inflate(layoutInflater)

    override fun setupViews() {
        trackScreen()
        val binding = binding as FragmentVideosHomeBinding
        // Cleared by the first videosHome emission in initObservation.
        setLoading(true)

        setupToolbar(binding.toolbar)

        // A tile click navigates to its deeplink, then logs its key, with a null key logged as an
        // empty string. A "more" click passes the reference and the section's deeplink, a null
        // deeplink becoming "".
        videosHomeAdapter = HomeSectionAdapter(
            onTileClicked = { deeplink, finishActivity, xitiKey ->
                navigate(deeplink, finishActivity)
                commonViewModel.log(xitiKey.orEmpty())
            },
            onMoreClicked = {
                // Fall back to the default reference when the arguments carry none
                val reference = arguments?.getString("reference")
                    .takeUnless { value -> value.isNullOrBlank() } ?: DEFAULT_REFERENCE

                findNavController().navigate(
                    VideosHomeNavigation.actionNavigationMenuVideosToNavigationMediaVideosContent(reference, it.orEmpty())
                )
            }
        )

        binding.recycler.adapter = videosHomeAdapter

        // Shows the spinner and empties the list so the previous category's sections vanish while
        // loading; a null category requests with a null key, just like the first load.
        val onCategorySelectedListener: (CompetitorCategory?) -> Unit = {
            binding.refreshLayout.isRefreshing = true
            videosHomeAdapter.setItems(emptyList())
            viewModel.retrieveVideosHome(it?.key)
        }

        binding.filtersSearchView.setCategoryListener(onCategorySelectedListener)

        binding.refreshLayout.setOnRefreshListener(VideosRefreshListener(this, binding))

        binding.refreshLayout.isRefreshing = true
        // Categories load in the view model's scope, and the unfiltered videos request starts
        // right away rather than waiting for them.
        viewModel.viewModelScope.launch { viewModel.retrieveCategories() }
        viewModel.retrieveVideosHome(null)
    }

    override fun initObservation() {
        lifecycleScope.launch {
            // CREATED keeps this collection running while the fragment is stopped; the binding is
            // cast here because the property is typed as ViewBinding.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.categories.collect {
                    // An empty list is ignored, so the filter keeps whatever categories it already
                    // shows.
                    if (it.isNotEmpty()) {
                        (binding as FragmentVideosHomeBinding).filtersSearchView.setCategories(it)
                    }
                }
            }
        }
        lifecycleScope.launch {
            // RESUMED stops this collection on pause and restarts it on resume, matching the
            // reload in onResume.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.videosHome.collect {
                    setLoading(false)
                    videosHomeAdapter.setItems(
                        it.sortedWith(ByLabelComparator()).map { section ->
                            val header = section.section
                            val myTiles =  section.items.sortedWith(ByIdComparator()).map { item ->
                                UiVideoTile("app://video?link=${Uri.encode(item.url)}", item.url, item.name, null, false, true)
                            }
                            // The section keeps its header's title, hasMore flag and deeplink,
                            // which onMoreClicked later receives.
                            DataHomeSection(false, header.title, myTiles, header.hasMore, header.deeplink)
                        }
                    )
                    (binding as FragmentVideosHomeBinding).refreshLayout.isRefreshing = false
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here, before the view is built, so the lateinit viewModel is set by the time
        // setupViews and initObservation use it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(VideosHomeViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Clears the list, then reloads using the filter's current category key, or null when none
        // is selected.
        videosHomeAdapter.setItems(emptyList())
        val binding = (binding as FragmentVideosHomeBinding)
        viewModel.retrieveVideosHome(binding.filtersSearchView.currentCategory?.key)
    }
}
