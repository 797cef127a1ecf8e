/*
 * Shows one rally vehicle's crew: a title made of the team bib and the vehicle category, a photo
 * carousel of its riders, a pager of rider pages with tabs, and a list of experience badges for
 * the selected rider. setupViews creates the view model, and initObservation then calls
 * awaitAppData, asks the view model for the rider details of the navigation bib and collects its
 * uiState. Each Success rewires the carousel, pager, tabs and badge list. A null vehicle, a null
 * crew or a Failure shows a toast and pops the back stack. The carousel and pager drive each
 * other: a new carousel item moves the pager, and a selected page jumps the carousel and refreshes
 * the badges.
 */
package com.dralavo.tdf.presentation.riderdetail

import app.ui.adapters.ExperienceAdapter
import analytics.AnalyticsScreen
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import rally.Experience
import androidx.constraintlayout.helper.widget.Carousel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.presentation.BindingFragment
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.ImageViewTarget
import com.dralavo.dakar.R
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.CarouselScreenBinding
import details.RiderDetailsFragmentArgs
import details.RiderDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import presentation.main.state.awaitAppData
import paging.PilotPagerAdapter
import rally.Vehicle
import state.Failure
import state.Loading
import state.Result
import state.Success

/**
 * The base binding type is only ViewBinding, so the binding is cast to CarouselScreenBinding
 * wherever its views are needed.
 */
class RiderDetailsFragment : BindingFragment<ViewBinding>() {

    /**
     * Supplies the bib that is passed to fetchRiderDetails each time observation restarts.
     */
    private val args: RiderDetailsFragmentArgs by navArgs()

    /**
     * Assigned in setupViews; if initObservation reads it before that, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: RiderDetailsViewModel

    /**
     * Kept so that each Success can detach the previous mediator before a new one is attached to
     * the same tabs and pager.
     */
    private var tabMediator: TabLayoutMediator? = null

    /**
     * Kept so that the previous callback is unregistered first; otherwise every Success would add
     * one more listener that updates stale adapters.
     */
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null

    override val screen: AnalyticsScreen = AnalyticsScreen.PILOT_DETAILS

    override fun createBinding(): ViewBinding {
        return CarouselScreenBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        prepareScreen()
        // This cast holds only because createBinding inflates a CarouselScreenBinding.
        val binding = binding as CarouselScreenBinding
        viewModel = ViewModelProvider(this, viewModelFactory)[RiderDetailsViewModel::class.java]
        setupToolbar(binding.toolbar)
    }

    override fun initObservation() {
        lifecycleScope.launch {
            // The block is cancelled when the fragment drops below RESUMED and started again on
            // every resume, so the fetch repeats on each resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                val bib = args.bib
                // The fetch runs in a separate coroutine because collect below suspends for as
                // long as the block lives. Running in viewModelScope, the fetch is not cancelled
                // when the lifecycle block is.
                viewModel.viewModelScope.launch {
                    awaitAppData(activity); viewModel.fetchRiderDetails(bib)
                }

                viewModel.uiState.collect(UiStateCollector())
            }
        }
    }

    /**
     * Every Success rebuilds both adapters and replaces the tab mediator and the page-change
     * callback on the same pager.
     */
    private inner class UiStateCollector : FlowCollector<Result<Vehicle?>> {
        override suspend fun emit(value: Result<Vehicle?>) {
            val binding = binding as CarouselScreenBinding
            // Loading changes nothing, so any previously shown content stays on screen.
            when (value) {
                is Loading -> {
                }

                is Success -> {
                    val vehicle = value.value
                    if (vehicle == null) {
                        showErrorAndGoBack()
                    } else {
                        val crew = vehicle.crewDetails
                        if (crew == null) {
                            showErrorAndGoBack()
                        } else {
                            // A new adapter is made for each Success. The page callback below
                            // captures this instance, so badge lists always go to the adapter that
                            // is currently attached.
                            val adapter = ExperienceAdapter(
                                showFavorite = true,
                            )

                            with(binding) {
                                list.adapter = adapter
                            }

                            val vehicleDetails = crew.vehicleDetails
                            val pilots = vehicleDetails.riderDetails


                            // The bib is appended directly after the label resource, with no
                            // separator added here.
                            val teamText = getString(R.string.pilots_details_team_number) + vehicleDetails.bib
                            // The highlight colour spans the whole team text and is resolved with
                            // the activity theme, which may be null.
                            val spannableTeam = SpannableString(teamText).apply {
                                setSpan(
                                    ForegroundColorSpan(resources.getColor(R.color.color_text_highlight, activity?.theme)),
                                    0,
                                    length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }


                            val typeText = vehicle.category
                            val spannableTypeText = SpannableString(typeText).apply {
                                setSpan(
                                    StyleSpan(android.graphics.Typeface.BOLD),
                                    0,
                                    length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            // SpannableStringBuilder keeps each part's spans, so the title shows
                            // the coloured bib, a plain " - " and then the bold category.
                            val spannable = SpannableStringBuilder()
                                .append(spannableTeam) // Team bib
                                .append(" - ") // Separator
                                .append(spannableTypeText) // Vehicle category

                            with(binding) {
                                titleText.text = spannable
                                subtitleText.text = vehicleDetails.crewTeam?.name

                                carousel.setAdapter(object : Carousel.Adapter {
                                    override fun count(): Int {
                                        // A null rider list gives a carousel with no items.
                                        return pilots?.size ?: 0
                                    }


                                    override fun populate(view: View, index: Int) {
                                        val iconImageView = view as ImageView
                                        // A blank picto counts as null, so it goes through the
                                        // fallback branch below instead of being requested.
                                        val imgUrl = pilots?.get(index)?.picto?.takeIf { it.isNotBlank() }
                                        val imageLoader = iconImageView.context.imageLoader
                                        // This is always false, so on an error the view stays
                                        // visible and shows the error drawable.
                                        val hideOnError = false
                                        val request = ImageRequest.Builder(iconImageView.context)
                                            .data(imgUrl)
                                            .target(object : ImageViewTarget(iconImageView) {
                                                override fun onSuccess(result: Drawable) {
                                                    drawable = result
                                                }

                                                override fun onError(error: Drawable?) {
                                                    drawable = error
                                                    if (hideOnError) {
                                                        iconImageView.visibility = View.GONE
                                                    }
                                                }
                                            })
                                            .build()

                                        // Without an image url, the request is only sent when its fallback gives other data to load
                                        val finalRequest = when {
                                            imgUrl == null && request.fallback != null ->
                                                request.newBuilder(iconImageView.context)
                                                    .data(request.fallback)
                                                    .build()

                                            imgUrl == null -> null
                                            else -> request
                                        }

                                        // When nothing is loaded, the image is cleared so that a
                                        // reused carousel view does not keep an earlier rider's
                                        // photo.
                                        if (finalRequest == null || imageLoader.enqueue(finalRequest) == null) {
                                            iconImageView.setImageDrawable(null)
                                        }
                                    }

                                    override fun onNewItem(index: Int) {
                                        // The carousel index is used directly as the pager page,
                                        // which relies on both being built from the same pilots
                                        // list in the same order.
                                        binding.pager.setCurrentItem(index, true)
                                    }
                                })

                                // Users cannot swipe. The page changes only through the carousel
                                // or through the back and forward callbacks passed to the adapter.
                                pager.isUserInputEnabled = false
                                pager.adapter =
                                    PilotPagerAdapter(
                                        this@RiderDetailsFragment,
                                        vehicle,
                                        {
                                            // Steps back one page. For example, if the current
                                            // page is 2, the pager moves to 1. No lower bound is
                                            // checked here.
                                            pager.currentItem.also {
                                                pager.currentItem = it - 1
                                            }
                                        },
                                        {
                                            // Steps forward one page. With three riders and the
                                            // pager on page 1, it moves to 2.
                                            pager.currentItem.also {
                                                pager.currentItem = it + 1
                                            }
                                        },
                                        pilots?.size,
                                    )
                                // Detaching first unhooks the old mediator from the tabs and pager
                                // before the new adapter's tabs are created.
                                tabMediator?.detach()
                                // The empty configuration lambda leaves every tab without text or
                                // an icon.
                                tabMediator = TabLayoutMediator(tabs, pager) { _, _ -> }.also { it.attach() }


                                // The old callback still refers to the previous adapter and rider
                                // list, so it is removed before the new one is registered.
                                pageCallback?.let { pager.unregisterOnPageChangeCallback(it) }
                                pageCallback = object : ViewPager2.OnPageChangeCallback() {
                                    override fun onPageSelected(position: Int) {
                                        val pilot = pilots?.get(position)

                                        // Flags that Experience.fromFlag maps to null are dropped, and a
                                        // missing pilot or missing flags gives an empty list.
                                        val favoriteList = pilot
                                            ?.flags
                                            ?.mapNotNull { flag -> Experience.fromFlag(flag) }
                                            ?: emptyList()
                                        adapter.submitList(favoriteList)

                                        // Keeps the carousel on the rider whose page is now
                                        // selected.
                                        carousel.jumpToIndex(position)
                                    }
                                }.also { pager.registerOnPageChangeCallback(it) }
                            }
                        }
                    }
                }

                is Failure -> {
                    showErrorAndGoBack()
                }
            }
        }

        private fun showErrorAndGoBack() {
            // The same message is used for a missing vehicle, a missing crew and a Failure.
            Toast.makeText(requireContext(), R.string.error_ws_not_available, Toast.LENGTH_SHORT).show()
            // Leaving the screen means the user never stays on an empty details page.
            parentFragmentManager.popBackStack()
        }
    }

    companion object {
        const val UNSET = 0
    }

}
