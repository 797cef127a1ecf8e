/*
 * Shows a list of stages for one media type, taken from a navigation argument, and sends a tapped
 * stage on to a photo, video or news screen. createBinding inflates the layout and checks its
 * required child views. setupViews builds the view model, sets its mediaType, starts the stage
 * fetch and wires the adapter and its click handler. initObservation feeds the view model's stage
 * list into the adapter. Because viewModel is lateinit and assigned only in setupViews, that
 * collection relies on setupViews having run before the fragment first reaches RESUMED.
 */
package com.dralavo.tdf.presentation.editorialcontent

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.MediaStageChoiceBinding
import app.editorial.MediaStageChoiceFragmentArgs
import app.editorial.MediaStageChoiceViewModel
import app.model.MediaType
import app.presentation.BindingFragment
import adapters.MediaStageChoiceAdapter
import analytics.AnalyticsScreen
import viewutils.ViewLookup
import com.dralavo.dakar.R
import com.dralavo.tdf.presentation.common.views.TdfToolbar
import kotlinx.coroutines.launch
import presentation.main.state.awaitAppData

class MediaStageChoiceFragment : BindingFragment<MediaStageChoiceBinding>() {

    override val screen: AnalyticsScreen get() =
        AnalyticsScreen.MEDIA_STAGE_CHOICE

    override fun createBinding(): MediaStageChoiceBinding {
        // The layout is inflated with no parent and not attached, so the returned root is the
        // layout's own ConstraintLayout.
        val view = layoutInflater.inflate(R.layout.fragment_media_stage_choice, null, false)
        // Tracks the id of the view being looked up, for the error message
        var missingId = R.id.stage_choice_recycler_view
        // Each required view is looked up in turn, and missingId is moved forward before each
        // lookup, so a failure names the first absent view. For example, if the recycler view
        // exists but the swipe refresh does not, the exception names stage_choice_swipe_refresh.
        // The swipe refresh and top background are only checked for presence and are not passed
        // into the binding.
        val recyclerView = ViewLookup.findChildViewById(view, R.id.stage_choice_recycler_view) as RecyclerView?
        if (recyclerView != null) {
            missingId = R.id.stage_choice_swipe_refresh
            if (ViewLookup.findChildViewById(view, R.id.stage_choice_swipe_refresh) as SwipeRefreshLayout? != null) {
                missingId = R.id.stage_choice_title
                val title = ViewLookup.findChildViewById(view, R.id.stage_choice_title) as TextView?
                if (title != null) {
                    missingId = R.id.stage_choice_toolbar
                    val toolbar = ViewLookup.findChildViewById(view, R.id.stage_choice_toolbar) as TdfToolbar?
                    if (toolbar != null) {
                        missingId = R.id.stage_choice_top_background
                        if (ViewLookup.findChildViewById(view, R.id.stage_choice_top_background) as ImageView? != null) {
                            return MediaStageChoiceBinding(view as ConstraintLayout, recyclerView, title, toolbar)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    /**
     * The arguments are read lazily from the fragment's arguments on first access.
     */
    private val navArgs: MediaStageChoiceFragmentArgs by navArgs()
    lateinit var viewModel: MediaStageChoiceViewModel
    /**
     * One adapter lives as long as the fragment instance and is reattached to the recycler view in
     * setupViews.
     */
    private val adapter = MediaStageChoiceAdapter()

    companion object {}

    override fun initObservation() {
        lifecycleScope.launch {
            // Collection is cancelled whenever the fragment drops below RESUMED and starts again
            // on the next resume, so each resume resubscribes to stageChoicesState.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.stageChoicesState.collect {
                    adapter.submitList(it)
                }
            }
        }
    }

    override fun setupViews() {
        prepareScreen()
        setupToolbar(binding.toolbar)

        // The view model is scoped to this fragment and built with the factory that the base class
        // provides.
        viewModel = ViewModelProvider(this, viewModelFactory).get(MediaStageChoiceViewModel::class.java)
        viewModel.apply {
            // Set the required mediaType from the navArgs
            mediaType = when(navArgs.listValue) {
                "photos" -> MediaType.PHOTO
                "videos" -> MediaType.VIDEO
                "news" -> MediaType.NEWS
                else -> MediaType.PHOTO
            }
        }

        // The "ahc" category goes straight on to its content
        if(navArgs.category == "ahc") {
            // setupViews carries on after this navigate call, so the fetch, title and adapter
            // setup below still run.
            findNavController()
                .navigate(MediaStageChoiceDirections.actionNavigationMediaStageChoiceToNavigationNewsList(category = navArgs.category))
        }

        // The fetch is launched in the view model's scope rather than the fragment's. It starts
        // only after awaitAppData returns.
        viewModel.viewModelScope.launch {
            awaitAppData(activity); viewModel.fetchStageChoices(false)
        }

        // Initialise title from mediaType
        val titleRes = when (viewModel.mediaType) {
            MediaType.VIDEO -> R.string.content_videos_choice
            MediaType.PHOTO -> R.string.content_photos_choice
            MediaType.NEWS -> R.string.content_reactions_choice
        }

        binding.title.text = getString(titleRes)

        binding.recyclerView.adapter = adapter

        // For photos and videos, the bundle keys must match the argument names of the target
        // destinations. Video passes an empty deeplink. News uses the generated directions and
        // passes the reference and stageName.
        adapter.onItemClick = { stage ->
            when (viewModel.mediaType) {
                MediaType.PHOTO -> {
                    val bundle = Bundle().apply {
                        putString("reference", stage.reference)
                        putString("stageName", stage.stageName)
                    }
                    findNavController()
                        .navigate(R.id.action_navigation_media_stage_choice_to_navigation_media_images_content, bundle)
                }
                MediaType.VIDEO -> {
                    val bundle = Bundle().apply {
                        putString("reference", stage.reference)
                        putString("deeplink", "")
                    }
                    findNavController()
                        .navigate(R.id.action_navigation_media_stage_choice_to_navigation_media_videos_content, bundle)
                }
                MediaType.NEWS -> {
                    findNavController()
                        .navigate(MediaStageChoiceDirections.actionNavigationMediaStageChoiceToNavigationNewsList(reference = stage.reference, stageName = stage.stageName))
                }
            }
        }
    }
}
