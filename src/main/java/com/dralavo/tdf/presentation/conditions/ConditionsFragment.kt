/*
 * Fragment for the conditions screen that also serves as the ConditionsView its view model calls
 * back. setupViews tracks the screen, reformats the layout's title as HTML and links the view
 * model to the binding. It also fills the explanation from the live stage title and fits the
 * continue button to window insets. The view model's callbacks openTutorial and openUrl both
 * navigate with this fragment's NavController.
 */
package com.dralavo.tdf.presentation.conditions

import app.presentation.trackScreen
import analytics.AnalyticsScreen
import android.os.Bundle
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.databinding.ConditionsBinding
import app.presentation.BindingFragment
import app.ui.views.ContinueButtonInsetsListener
import com.dralavo.dakar.R
import conditions.ConditionsView
import conditions.ConditionsViewModel

class ConditionsFragment : BindingFragment<ViewBinding>(), ConditionsView {
    /**
     * Assigned in setupViews; the callbacks below assume that has already run.
     */
    lateinit var viewModel: ConditionsViewModel

    override val screen: AnalyticsScreen
        get() = AnalyticsScreen.CONDITIONS

    /**
     * Declared as ViewBinding, so setupViews must cast it back to ConditionsBinding.
     */
    override fun createBinding(): ViewBinding {
        return ConditionsBinding.inflate(layoutInflater)
    }

    override fun onLoadingFinished() = Unit

    override val isBottomNavVisible: Boolean
        get() = false

    override fun setupViews() {
        trackScreen()
        val binding = binding as ConditionsBinding
        val titleView = binding.titleView
        // The layout's plain text is parsed as HTML in legacy mode, with no image getter or tag
        // handler.
        val formattedRichText = HtmlCompat.fromHtml(titleView.text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
        titleView.text = formattedRichText

        viewModel = ViewModelProvider(this, viewModelFactory)[ConditionsViewModel::class.java]
        // Set before the model is bound so the view model can call openTutorial and openUrl on
        // this fragment.
        viewModel.view = this
        // The explanation is replaced only when the stage has a title; otherwise the layout text
        // stays.
        viewModel.repository.liveStage
                .getTitle()?.let { binding.explanationView.text = it }

        binding.conditionsModel = viewModel
        val continueButton = binding.conditionsValidateButton
        continueButton.setOnApplyWindowInsetsListener(ContinueButtonInsetsListener(continueButton))
    }

    override fun openTutorial() {
        val navController = findNavController()
        // Passes false, overriding the action's default of true.
        val action = ConditionsDirections.ActionConditionsToTutorial(false)
        navController.navigate(action)
    }

    /**
     * A null url is passed on as is. The destination reads these keys by name, so they must match
     * its arguments.
     */
    override fun openUrl(url: String?) {
        val navController = findNavController()
        val arguments = Bundle()
        arguments.putString("title", null)
        arguments.putString("url", url)
        arguments.putInt("displayMode", 1)
        arguments.putBoolean("showNavigationView", false)
        arguments.putBoolean("isRestricted", false)
        navController.navigate(R.id.action_show_conditions, arguments, null)
    }

    override fun onResume() {
        super.onResume()
    }
}
