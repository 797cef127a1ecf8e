/*
 * Shows a URL from the navigation arguments in an embedded WebView with a toolbar, or hands it to
 * the system and closes the screen. setupViews formats the URL through the view model's formatter
 * and then takes one of these two paths. The WebView client keeps web links inside the view and
 * sends other links outward. A back-press callback walks the WebView's history before navigating
 * up.
 */
package com.dralavo.tdf.presentation.webview

import app.presentation.trackScreen
import androidx.viewbinding.ViewBinding
import analytics.AnalyticsScreen
import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import app.presentation.BindingFragment
import com.dralavo.dakar.R
import com.dralavo.tdf.presentation.common.views.TdfToolbar
import app.databinding.WebPageToolbarBinding
import app.ui.views.openUri
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.NavHostFragment
import utils.ViewBindingUtils
import webview.HomeFragmentArgs
import webview.WebViewModel
import java.util.Locale

class WebViewFragment : BindingFragment<ViewBinding>() {

    override val screen: AnalyticsScreen get() = AnalyticsScreen.WEBVIEW

    /**
     * Arguments are read lazily on first access, and this throws if the fragment was created
     * without an arguments bundle.
     */
    private val args: HomeFragmentArgs by NavArgsLazy(HomeFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    /**
     * Assigned in setupViews before this class uses it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: WebViewModel

    /**
     * setupViews uses this to decide whether the toolbar's end image is enabled.
     */
    override fun isArgFlagSet(): Boolean = args.isActionEnabled

    // Inflates the layout and binds its views, failing on the first one that is missing.
    override fun createBinding(): WebPageToolbarBinding {
        val view = layoutInflater.inflate(R.layout.fragment_webview, null, false)
        // missingId always holds the ID looked up last, so the exception below names the view that
        // came back null.
        var missingId = R.id.web_view
        val webView = ViewBindingUtils.findChildViewById<WebView>(view, R.id.web_view)
        if (webView != null) {
            missingId = R.id.web_view_toolbar
            val toolbar = ViewBindingUtils.findChildViewById<TdfToolbar>(view, R.id.web_view_toolbar)
            if (toolbar != null) {
                // The root is cast to LinearLayout, so a different root type in the layout throws
                // ClassCastException.
                return WebPageToolbarBinding(view as LinearLayout, webView, toolbar)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initObservation() {
    }

    override fun setupViews() {
        trackScreen()

        // Shadows the inherited property with the concrete type that createBinding returns.
        val binding = binding as WebPageToolbarBinding
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(WebViewModel::class.java)
        // This is null when no url argument was given; if the formatter returns null, the raw url
        // is parsed instead.
        val uri = args.url?.let { rawUrl ->
            val formattedUrl =
                viewModel.urlProvider.formatter.format(rawUrl, isPreviewEnabled = args.isPreviewEnabled)
            Uri.parse(formattedUrl ?: rawUrl)
        }
        // With no URL there is nothing to show, so the screen removes itself.
        if (uri == null) {
            NavHostFragment.findNavController(this).popBackStack()
        } else {
            // Only web URIs whose displayMode is not 0 stay in the WebView; with displayMode 0,
            // even a web link goes to openUri.
            if (ViewBindingUtils.isWeb(uri) && args.displayMode != 0) {
                setupToolbar(binding.toolbar)
                // Only the first character is uppercased, using the default locale, so "results"
                // becomes "Results"; a null title stays null.
                val capitalizedTitle = args.title?.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(
                        Locale.getDefault()
                    ) else it.toString()
                }
                binding.toolbar.setToolbarTitle(capitalizedTitle)
                binding.toolbar.endImage.isEnabled = isArgFlagSet()
                with(binding.webView) {
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    settings.builtInZoomControls = true
                    settings.displayZoomControls = false
                    webChromeClient = WebChromeClient()
                    webViewClient = object : WebViewClient() {
                        // Web links are reformatted with preview off and loaded here with the
                        // request's headers. If the URL string or the formatted result is null, it
                        // returns false and the WebView loads the original link. Any other link is
                        // opened externally, and the fragment pops itself.
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?
                        ): Boolean {
                            val requestUrl = request?.url
                            return if (requestUrl != null && ViewBindingUtils.isWeb(requestUrl)) {
                                val newUrl = viewModel.urlProvider.formatter.format(
                                    url = request.url?.toString() ?: return false,
                                    isPreviewEnabled = false
                                ) ?: return false
                                binding.webView.loadUrl(newUrl, request.requestHeaders)
                                true
                            } else {
                                this@WebViewFragment.context?.openUri(request?.url)
                                NavHostFragment.findNavController(this@WebViewFragment).popBackStack()
                                true
                            }
                        }
                    }
                    val finalUri = uri.takeIf { it.queryParameterNames.contains("hasCookies") }
                        ?: run {
                            uri.buildUpon()
                                .appendQueryParameter("hasCookies", "false")
                                .build()
                        }
                    loadUrl(finalUri.toString())
                }
            } else {
                context?.openUri(uri)
                NavHostFragment.findNavController(this).popBackStack()
            }
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back steps through the page history first, and the screen navigates up only
                    // when there is none left.
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack()
                    } else {
                        NavHostFragment.findNavController(this@WebViewFragment).navigateUp()
                    }
                }

            }
        )
    }
}
