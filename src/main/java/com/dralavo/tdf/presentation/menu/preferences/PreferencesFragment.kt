/*
 * Shows preference categories under an HTML-formatted header, using a data-bound layout.
 * setupViews binds the view model to the layout, attaches the adapter and starts the category
 * request. initObservation collects categoriesFlow into that adapter, so it relies on viewModel
 * and preferencesCategoryAdapter already being set. When opened with isOneWay, back navigates to
 * the stages screen instead of using the default back handling.
 */
package com.dralavo.tdf.presentation.menu.preferences

import app.presentation.commonViewModel
import analytics.AnalyticsScreen
import androidx.activity.addCallback
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import categories.PreferencesCategoryAdapter
import com.dralavo.dakar.R
import app.databinding.SettingsBaseBinding
import app.presentation.BindingFragment
import kotlinx.coroutines.launch
import app.ui.listeners.ActionClickListener
import app.presentation.preferences.PreferencesViewModel
import presentation.main.state.awaitAppData

class PreferencesFragment : BindingFragment<ViewBinding>() {
    lateinit var viewModel: PreferencesViewModel
    lateinit var preferencesCategoryAdapter: PreferencesCategoryAdapter

    override val screen: AnalyticsScreen get() = AnalyticsScreen.PREFERENCES

    override fun createBinding(): ViewBinding {
        val layoutInflater = getLayoutInflater()
        val binding: SettingsBaseBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.fragment_preferences, null, false)
        return binding
    }

    override fun initObservation() {
        lifecycleScope.launch {
            // Collects while at least CREATED and restarts collection each time the lifecycle
            // comes back to that state; each emission replaces the adapter's list.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.categoriesFlow.collect { categories ->
                    preferencesCategoryAdapter.submitList(categories)
                }
            }
        }
    }

    override fun setupViews() {
        commonViewModel.endSession()
        val binding = viewBinding!! as SettingsBaseBinding
        setupToolbar(binding.toolbar)
        binding.headerText.apply {
            // The header's existing text is re-read as HTML with flag 0, the legacy mode, and with
            // no image getter or tag handler.
            text = HtmlCompat.fromHtml(getText().toString(), 0, null, null)
            viewModel = ViewModelProvider(this@PreferencesFragment, viewModelFactory).get(
                PreferencesViewModel::class.java
            )
            // Lets the data binding observe lifecycle-aware values in the layout for as long as
            // this fragment is alive.
            binding.setLifecycleOwner(this@PreferencesFragment)
            // The provider returns the same instance for the same owner and class, so the layout
            // and the viewModel field share one object.
            binding.setSettings(
                ViewModelProvider(this@PreferencesFragment, viewModelFactory).get(
                    PreferencesViewModel::class.java
                )
            )
            preferencesCategoryAdapter = PreferencesCategoryAdapter()
            binding.list.setAdapter(preferencesCategoryAdapter)
            // Launched in viewModelScope, so the request outlives the view. Results reach the list
            // through categoriesFlow, once the app's first load is done (a link may open this screen first).
            viewModel.viewModelScope.launch {
                awaitAppData(activity)
                viewModel.requestCategories()
            }
        }

        if (context != null) {
            binding.headerText.setOnClickListener(ActionClickListener(2, this))
        }

        val arguments = arguments
        if (arguments != null) {
            if (PreferencesFragmentArgs.fromBundle(arguments).isOneWay) {
                // Tied to the view lifecycle, so the callback goes away with the view; while it is
                // registered, back goes to the stages route instead of the normal back handling.
                activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
                    navigate("app://stages")
                }
            }
        }
    }
}
