/*
 * Hosts a paged tutorial and acts as the view model's TutorialScreen, so the view model can call
 * back openPreferences or openMenu. setupViews reads the deeplink flag from the arguments and
 * obtains the view model, handing it this fragment and that flag. It then wires the pager adapter,
 * a tab strip tied to the pager, listeners on the splash text and next button, and a page-change
 * callback. Bottom navigation stays hidden on this screen.
 */
package com.dralavo.tdf.presentation.tutorial

import app.presentation.trackScreen
import androidx.viewbinding.ViewBinding
import analytics.AnalyticsScreen
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.databinding.TutorialBindingBase as FragmentTutorialBinding
import app.presentation.BindingFragment
import com.google.android.material.tabs.TabLayoutMediator
import listeners.TutorialNextClickListener
import listeners.TutorialSplashClickListener
import tabs.TutorialTabStrategy
import tutorial.TutorialPageChangeCallback
import tutorial.TutorialPagesAdapter
import tutorial.TutorialScreen
import tutorial.TutorialViewModel

class TutorialFragment : BindingFragment<ViewBinding>(), TutorialScreen {

    private lateinit var viewModel: TutorialViewModel

    private var pageIndex: Int = 0
    /**
     * Set only in setupViews; stays false when there are no arguments or the key is absent,
     * because Bundle.getBoolean returns false for a missing key.
     */
    private var fromDeeplink: Boolean = false

    companion object {
        private const val PARAM_IS_FROM_DEEPLINK = "isFromDeeplink"
    }

    override val screen: AnalyticsScreen = AnalyticsScreen.TUTORIAL

    override fun createBinding(): FragmentTutorialBinding = FragmentTutorialBinding.inflate(layoutInflater)

    override fun setupViews() {
        trackScreen()
        val binding = binding as FragmentTutorialBinding

        fromDeeplink = arguments?.getBoolean(PARAM_IS_FROM_DEEPLINK) ?: false
        // Scoped to this fragment, so the same view model can come back after a view rebuild; the
        // apply reassigns screen and the flag each time, so the view model always refers to the
        // current fragment.
        viewModel = ViewModelProvider(this, viewModelFactory).get(TutorialViewModel::class.java).apply {
            screen = this@TutorialFragment
            fromDeeplink = this@TutorialFragment.fromDeeplink
        }

        val adapter = TutorialPagesAdapter(this)
        binding.pager.adapter = adapter

        // The layout binds to the view model directly, which is why initObservation has nothing to
        // collect.
        binding.viewModel = viewModel

        // attach must run after the pager has its adapter, because tabs are created from the
        // adapter's pages.
        TabLayoutMediator(binding.tabLayout, binding.pager, TutorialTabStrategy()).attach()

        binding.splashText.setOnClickListener(TutorialSplashClickListener(this, 3, binding))

        binding.nextButton.setOnClickListener(TutorialNextClickListener(this, 2, binding))

        // Registered last, once the adapter and tabs are in place.
        val pageChangeCallback = TutorialPageChangeCallback(binding, this)
        binding.pager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun initObservation() {}

    override val isBottomNavVisible: Boolean = false

    override fun openPreferences() {
        navigate("app://preferences/true")
    }

    override fun openMenu() {
        // navigateUp first leaves the tutorial destination, and the menu deeplink is then opened
        // from wherever that lands.
        findNavController().navigateUp()
        navigate("app://menu")
    }
}
