/*
 * Shows the splash screen, preloads an interstitial ad and sends the user on to the ad screen.
 * setupViews creates the view model, registers this fragment as its navigator, binds sponsor
 * indexes and the race date, and starts the ad load. initObservation calls startSplash on the
 * stored view model once the activity state reaches FINISHED, so setupViews must already have run.
 * The view model then calls navigateToHome, which navigates and shows the ad if one has loaded.
 */
package com.dralavo.tdf.presentation.splashscreen

import analytics.AnalyticsScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.dralavo.dakar.R
import com.dralavo.tdf.presentation.main.MainActivity
import presentation.main.state.MainActivityViewModel
import app.databinding.MotionBinding
import app.presentation.BindingFragment
import app.splash.InitializationListener
import app.splash.Navigator
import app.splash.SplashScreenViewModel
import app.ui.views.MotionLayoutRefresher
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import util.Coroutines

class SplashScreenFragment : BindingFragment<MotionBinding>(),Navigator {

    /**
     * Stays null until onAdLoaded fires and goes back to null on a failed load, so navigateToHome
     * shows an ad only after a successful load.
     */
    private var interstitialAd:AdManagerInterstitialAd? = null

    /**
     * Assigned in setupViews. Reading it before then throws, because it is lateinit.
     */
    lateinit var splashViewModel:SplashScreenViewModel
    override val screen: AnalyticsScreen = AnalyticsScreen.SPLASHSCREEN

    override val isBottomNavVisible: Boolean = false
    override fun createBinding(): ViewBinding {
        val binding = MotionBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupViews() {

        //SETUP SPLASH_SCREEN
        val viewModel = ViewModelProvider(this, viewModelFactory)[SplashScreenViewModel::class.java]
        binding.apply {
            // Registered before startSplash can run, so the view model can call navigateToHome.
            viewModel.navigator =this@SplashScreenFragment
            indexes = viewModel.sponsorRepository.getSponsorIndex()

           lifecycleScope.launch {
               // Collection restarts on each resume and stops when the fragment leaves RESUMED.
               // Null dates are skipped, so the title keeps its last value.
               lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED){
                   viewModel.raceDate.filterNotNull().collect{
                       titleView.text = it
                   }
               }
           }
            this@SplashScreenFragment.splashViewModel = viewModel
            // The refresher runs on the layout's message queue about 200 ms later.
            motionLayout.postDelayed(MotionLayoutRefresher(motionLayout), 200L)
        }

        //SETUP ADMob
        MobileAds.initialize(requireContext(), InitializationListener())

        //SETUP ADMOB INTERSTITIAL
        AdManagerInterstitialAd.load(
            requireContext(),
            getString(R.string.google_ads_interstitial, Coroutines.adUnitFormatArgument()),
            AdManagerAdRequest.Builder().build(),
            object : AdManagerInterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: AdManagerInterstitialAd) {
                    interstitialAd=ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    interstitialAd = null
                }
            }
        )

    }

    override fun initObservation() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Returns without collecting if the host is not a MainActivity or its state is null.
            // Each FINISHED emission calls startSplash again.
            lifecycle.repeatOnLifecycle(state = Lifecycle.State.RESUMED){
                (activity as? MainActivity)?.let { activity->
                    (ViewModelProvider(activity, activity.viewModelFactory)[MainActivityViewModel::class.java].state
                        ?: return@repeatOnLifecycle).collect {
                        if (it == MainActivityViewModel.State.FINISHED) {
                            this@SplashScreenFragment.splashViewModel.startSplash()
                        }
                    }
                }
            }
        }
    }

    override fun navigateToHome() {
        val navController = findNavController()
        // Popping inclusive of the splash destination removes it from the back stack, so Back from
        // the ad screen does not return here.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.navigation_splashscreen,true)
            .build()
        navController.navigate(ActionOnlyNavDirections(R.id.navigation_splashscreen_to_navigation_adscreen),navOptions)

        //SHOW_AD
        interstitialAd?.show(requireActivity())
    }
}
