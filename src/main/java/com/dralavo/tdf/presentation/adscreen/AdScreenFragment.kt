/*
 * Shows a sponsor ad and acts as navigator for AdScreenViewModel, which receives this fragment in
 * setupViews and can then switch the screen through the navigate methods below. The view model is
 * lateinit and set only in setupViews, so that must run before the fragment resumes, or
 * loadSponsorAd throws.
 */
package com.dralavo.tdf.presentation.adscreen

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.viewbinding.ViewBinding
import app.adscreen.AdScreenNavigator
import app.adscreen.AdScreenViewModel
import app.databinding.ImageViewBinding
import app.presentation.BindingFragment
import app.ui.views.openUri
import com.dralavo.dakar.R
import app.pages.PageModel
import kotlinx.coroutines.launch
import analytics.AnalyticsScreen

class AdScreenFragment: BindingFragment<ViewBinding>(),AdScreenNavigator {
    override val isBottomNavVisible: Boolean = true
    private lateinit var viewModel: AdScreenViewModel

    override val screen: AnalyticsScreen
        get() = AnalyticsScreen.ADS
    override fun createBinding(): ViewBinding {
        return ImageViewBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        // Scoping the provider to this fragment keeps one view model instance across configuration
        // changes.
        viewModel = ViewModelProvider(this,viewModelFactory)[AdScreenViewModel::class.java]
        viewModel.navigator=this
        (binding as ImageViewBinding).vehicleModel=this
    }

    override fun initObservation() {

        lifecycleScope.launch {
            // The block is cancelled when the fragment drops below RESUMED and started again on
            // each resume, so the ad is reloaded every time the screen comes back.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.loadSponsorAd()
            }
        }

    }
    override fun navigateToConditions() {
        // popUpTo with inclusive removes the ad screen from the back stack, so pressing back from
        // conditions does not return to the ad.
        findNavController().navigate(AdScreenFragmentDirections.actionNavigationAdscreenToNavigationConditions(), navOptions { popUpTo(R.id.navigation_adscreen){inclusive=true}})
    }

    /**
     * No navigation happens here: the ad is set on the binding so the layout shows it in place.
     */
    override fun navigateToSponsor(ad: PageModel) {
        (binding as ImageViewBinding).pageModel=ad

    }

    override fun navigateToHome() {
        // Both home arguments are left at their null defaults, and the ad screen is popped as for
        // conditions.
        findNavController().navigate(AdScreenFragmentDirections.actionNavigationAdscreenToHome(), navOptions { popUpTo(R.id.navigation_adscreen){inclusive=true}})
    }

    override fun navigateToWelcome() {
        context?.openUri(Uri.parse(null))
    }


}
