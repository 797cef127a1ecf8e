package app.presentation

import analytics.AnalyticsScreen
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.ui.views.openUri
import com.dralavo.dakar.R
import com.dralavo.tdf.presentation.common.views.TdfToolbar

/**
 * Base of the screens: builds the binding, then sets the screen up ([setupViews]) before it
 * starts observing ([initObservation]), since the observers read what the set-up creates.
 */
abstract class BindingFragment<out B : ViewBinding> : ViewModelFragment() {

    /** The binding made by [createBinding] for the current view. */
    var viewBinding: ViewBinding? = null

    @Suppress("UNCHECKED_CAST")
    val binding: B get() = viewBinding as B

    /** The loader shown by [setLoading], if any. */
    var progressDialog: LoaderDialogFragment? = null

    /** The screen reported to analytics by [trackScreen]. */
    abstract val screen: AnalyticsScreen?

    /** Whether the host shows its bottom navigation with this screen. */
    open val isBottomNavVisible: Boolean get() = true

    abstract fun createBinding(): ViewBinding

    /** Runs before the binding is created. */
    open fun setupDefaults() {}

    open fun setupViews() {}

    open fun initObservation() {}

    /** A flag the screen reads from its arguments; none by default. */
    open fun isArgFlagSet(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setupDefaults()
        return createBinding().also { viewBinding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        initObservation()
    }

    override fun onResume() {
        super.onResume()
        prepareScreen()
    }

    /** Shows or hides the host's bottom navigation as this screen wants it. */
    fun prepareScreen() {
        (activity as? BaseActivity)?.setNavigationVisible(isBottomNavVisible)
    }

    /** Makes [toolbar] the action bar, with its navigation icon going up. */
    fun setupToolbar(toolbar: Toolbar) {
        (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
        (toolbar as? TdfToolbar)?.updateNavigationIcon()
        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    fun setLoading(isLoading: Boolean) {
        if (isLoading) ShowProgressDialogAction(this).invoke() else RemoveProgressDialogAction(this).invoke()
    }

    /**
     * Opens [deeplink]: a link of the navigation graph opens its screen; any other link opens
     * outside the app when [isExternal], else in the in-app web view under [title].
     */
    fun navigate(deeplink: String, isExternal: Boolean = false, title: CharSequence? = null) {
        val uri = Uri.parse(deeplink)
        val navController = findNavController()
        when {
            navController.graph.hasDeepLink(uri) -> navController.navigate(uri)
            isExternal -> context?.openUri(uri)
            else -> navController.navigate(
                R.id.navigation_webview,
                bundleOf("url" to deeplink, "title" to title?.toString(), "displayMode" to 1)
            )
        }
    }
}
