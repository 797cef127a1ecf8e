/*
 * Shows a stage's media images in a grid with a category search bar, and opens the photo screen
 * when an image is tapped. setupViews reads the navigation arguments into the view model, starts a
 * fetch, and builds the adapter and grid. initObservation sorts each results emission, keeps it in
 * imagesList and submits it to the adapter, and feeds the images flow to the search view.
 * initObservation reads the lateinit viewModel, so it has to run after setupViews has assigned it.
 */
package com.dralavo.tdf.presentation.editorialcontent

import adapters.MediaImagesAdapter
import analytics.AnalyticsScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.presentation.BindingFragment
import com.dralavo.dakar.R
import com.dralavo.tdf.presentation.editorialcontent.models.UiMediaImageContent
import app.databinding.FragmentMediaImagesContentBinding
import decorations.GridSpacingItemDecoration
import kotlinx.coroutines.launch
import mediaimages.MediaImagesComparator
import app.editorial.MediaImagesContentFragmentArgs
import app.editorial.MediaImagesContentViewModel
import java.util.Locale

class MediaImagesContentFragment : BindingFragment<ViewBinding>() {
    private val args: MediaImagesContentFragmentArgs by navArgs()
    internal lateinit var viewModel: MediaImagesContentViewModel
    private var adapter: MediaImagesAdapter? = null
    /**
     * The last sorted list, in the same order as the adapter's, so a click index points at the
     * item shown. While it is null, clicks do nothing.
     */
    private var imagesList: List<UiMediaImageContent>? = null
    override val screen = AnalyticsScreen.MEDIA_IMAGE_CHOICE

    override fun initObservation() {
        lifecycleScope.launch {
            this@MediaImagesContentFragment.viewModel.results.collect { images ->
                val page = images.minByOrNull { it.index }
                if (page != null) {
                    viewModel.page = page.index
                }
                val sortedImages = images.sortedWith(MediaImagesComparator())
                imagesList = sortedImages
                adapter?.submitList(sortedImages)
            }
        }
        lifecycleScope.launch {
            // Collection runs only while the fragment is resumed and restarts on each resume.
            // Every emission reinstalls both listeners.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                this@MediaImagesContentFragment.viewModel.images.collect { images ->
                    with((binding!! as FragmentMediaImagesContentBinding).searchView) {
                        setCategories(images)
                        setQueryTextListener(MediaImagesQueryListener(this@MediaImagesContentFragment))
                        setCategoryListener(MediaImagesSelectionListener(this@MediaImagesContentFragment))
                    }
                }
            }
        }
    }


    override fun setupViews() {
        prepareScreen()
        val binding = this.binding!! as FragmentMediaImagesContentBinding
        setupToolbar(binding.toolbar)
        val viewModelFactory = viewModelFactory
        viewModel = ViewModelProvider(this, viewModelFactory).get(MediaImagesContentViewModel::class.java)
        val stage = args.reference
        viewModel.stage = stage
        // Content is refreshed here only when a reference was passed.
        if (stage != null) viewModel.updateMediaImageContent(stage)
        // Locale.ROOT keeps the uppercasing the same on every device locale.
        binding.title.text =
            if (args.stageName.isNotEmpty()) args.stageName.uppercase(Locale.ROOT)
            else getString(R.string.content_photos_choice)
        val mediaViewModel = viewModel
        // Runs in viewModelScope, so the fetch is tied to the view model's lifetime rather than
        // the view's.
        mediaViewModel.viewModelScope.launch {
            mediaViewModel.fetchMediaImageContent(true, true)
        }

        // The adapter callback asks for the current stage's content again when a stage is set.
        adapter = MediaImagesAdapter {
            val currentStage = this@MediaImagesContentFragment.viewModel.stage
            if (currentStage != null) {
                this@MediaImagesContentFragment.viewModel.updateMediaImageContent(currentStage)
            }
        }
        val isRightToLeft = binding.root.context.resources.getBoolean(R.bool.is_right_to_left)
        val isTablet = binding.root.context.resources.getBoolean(R.bool.isTablet)
        with(binding.recyclerView) {
            // Tablets get four columns and phones two. If the layout manager is not a
            // GridLayoutManager, the span count is left alone but the decoration is still added.
            if (isTablet) {
                (layoutManager as? GridLayoutManager)?.spanCount = 4
                addItemDecoration(
                    GridSpacingItemDecoration(4, true, isRightToLeft)
                )
            } else {
                (layoutManager as? GridLayoutManager)?.spanCount = 2
                addItemDecoration(
                    GridSpacingItemDecoration(2, false, isRightToLeft)
                )
            }
            // Inside with, plain adapter is the RecyclerView's property, so the fragment's field
            // needs the qualified this.
            adapter = this@MediaImagesContentFragment.adapter
        }

        // The tapped index is passed unchanged with an array copy of imagesList.
        adapter?.onItemClick = { index ->
            imagesList?.toTypedArray()?.let { images ->
                findNavController().navigate(
                    MediaImagesContentFragmentDirections
                        .actionNavigationMediaImagesContentToNavigationPhoto(
                            imagesList = images,
                            index = index
                        )
                )
            }
        }
    }


    override fun createBinding(): ViewBinding {
        return FragmentMediaImagesContentBinding.inflate(layoutInflater)
    }

    companion object
}
