/*
 * Shows media videos in a grid with a category and search bar above it, all driven by a view
 * model. setupViews creates the view model, passes the navigation arguments into it and connects
 * an adapter whose page callback asks for content again. initObservation then sends the results
 * list to the adapter and, while the screen is resumed, sends the categories to the search view.
 * viewModel is lateinit, so setupViews must assign it before initObservation reads it, or the read
 * throws.
 */
package com.dralavo.tdf.presentation.editorialcontent

import android.net.Uri
import androidx.viewbinding.ViewBinding
import adapters.MediaVideoContentAdapter
import analytics.AnalyticsScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.presentation.BindingFragment
import com.dralavo.dakar.R
import databinding.FragmentMediaVideosContentBinding
import decorations.GridSpacingItemDecoration
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.editorial.MediaVideosContentFragmentArgs
import app.editorial.MediaVideosContentViewModel
import app.editorial.content.UiMediaVideoContent
import app.ui.models.CompetitorCategory

class MediaVideosContentFragment : BindingFragment<ViewBinding>() {
    private val navArgs: MediaVideosContentFragmentArgs by navArgs()

    override val screen: AnalyticsScreen
        get() = AnalyticsScreen.MEDIA_VIDEO_CHOICE

    override fun createBinding() = FragmentMediaVideosContentBinding.inflate(layoutInflater)

    private lateinit var mediaVideoContentAdapter: MediaVideoContentAdapter

    lateinit var viewModel: MediaVideosContentViewModel

    /**
     * The two launches differ: the results collection lasts as long as lifecycleScope, while the
     * categories collection stops on leaving RESUMED and starts again on each resume.
     */
    override fun initObservation() {
        lifecycleScope.launch {
            viewModel.results.collect(VideosListCollector(this@MediaVideosContentFragment))
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.videoContentsState.collect(FiltersCollector(this@MediaVideosContentFragment))
            }
        }
    }

    override fun setupViews() {
        prepareScreen()
        val viewBinding = binding!! as FragmentMediaVideosContentBinding
        setupToolbar(viewBinding.mediaContentVideosToolbar)
        viewModel = ViewModelProvider(this, viewModelFactory)[MediaVideosContentViewModel::class.java]

        val deeplink = navArgs.deeplink
        viewModel.viewModelScope.launch {
            viewModel.deeplinkString = deeplink
        }

        val reference = navArgs.reference
        // The reference is stored even when null. The page callback below reads it back, so with
        // no reference a page change only updates pageNumber.
        viewModel.lastDeeplink = reference
        if (reference != null) {
            viewModel.updateMediaVideoContent(reference)
        }

        // When the adapter reports page 3, for example, pageNumber becomes 3 and the content for
        // the stored reference is requested again.
        mediaVideoContentAdapter = MediaVideoContentAdapter { pageNumber ->
            viewModel.pageNumber = pageNumber
            viewModel.lastDeeplink?.let { viewModel.updateMediaVideoContent(it) }
        }
        viewBinding.run {
            val isRightToLeft = root.context.resources.getBoolean(R.bool.is_right_to_left)
            val isTablet = root.context.resources.getBoolean(R.bool.isTablet)

            // Tablets show the videos in two columns, phones in one
            if (isTablet) {
                (mediaContentVideosRecyclerView.layoutManager as? GridLayoutManager)?.spanCount = 2
                // The spacing decoration uses the same column count as the span and mirrors its
                // layout for right-to-left locales.
                mediaContentVideosRecyclerView.addItemDecoration(GridSpacingItemDecoration(2, true, isRightToLeft))
            } else if (!isTablet) {
                (mediaContentVideosRecyclerView.layoutManager as? GridLayoutManager)?.spanCount = 1
            }
            mediaContentVideosRecyclerView.adapter = mediaVideoContentAdapter
            mediaVideoContentAdapter.onVideoClick = { video ->
                video.videoUrl?.let {
                    // The link is percent-encoded so that characters such as & or ? in it do not
                    // break the query of the app route. Videos without a URL do nothing on click.
                    navigate("app://video?link=${Uri.encode(it)}")
                }
            }
        }
    }


    /**
     * Holds the fragment so each emitted list replaces the adapter's contents.
     */
    private class VideosListCollector(private val fragment: MediaVideosContentFragment) :
        FlowCollector<List<UiMediaVideoContent>> {
        override suspend fun emit(value: List<UiMediaVideoContent>) {
            fragment.mediaVideoContentAdapter.submitList(value)
        }
    }

    private class FiltersCollector(private val fragment: MediaVideosContentFragment) :
        FlowCollector<List<CompetitorCategory>> {
        /**
         * Each emission, including the one after every resume, sets the categories and installs
         * new listener instances bound to this fragment.
         */
        override suspend fun emit(value: List<CompetitorCategory>) {
            (fragment.binding!! as FragmentMediaVideosContentBinding).mediaContentVideosSearchView.apply {
                setCategories(value)
                setQueryTextListener(MediaVideosQueryListener(fragment))
                setCategoryListener(MediaVideosSelectionListener(fragment))
            }
        }
    }
}
