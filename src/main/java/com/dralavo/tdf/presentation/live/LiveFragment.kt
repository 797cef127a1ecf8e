/*
 * Shows a live page in a WebView whose URL comes from the view model rather than from the fragment
 * itself. setupViews first resolves the view model, then turns on JavaScript and DOM storage,
 * attaches the JS bridge and clients, and finally asks for the URL using the navigation arguments.
 * initObservation loads every non-null URL the view model publishes. Page script reports favourite
 * changes back through the bridge, which forwards them to the same view model.
 */
package com.dralavo.tdf.presentation.live

import analytics.AnalyticsScreen
import android.content.Context
import android.net.http.SslError
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.presentation.BindingFragment
import app.presentation.invoke
import app.databinding.WebViewBindingBase as FragmentLiveBinding
import java.util.regex.Pattern
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.live.presentation.LiveFragmentArgs
import app.live.presentation.LiveViewModel
import util.Logger
import presentation.main.state.awaitAppData

class LiveFragment : BindingFragment<FragmentLiveBinding>() {
    private val argsLazy: Lazy<LiveFragmentArgs> = navArgs()
    /**
     * Assigned only in setupViews, so initObservation's collector depends on setupViews having run
     * before it reads liveUrlState.
     */
    private lateinit var viewModel: LiveViewModel

    /**
     * Both URL-loading overrides return false, so every link and redirect opens inside this
     * WebView; the error callbacks keep the default handling and only add logging.
     */
    class LiveWebViewClient :
        WebViewClient() {
        @Suppress("deprecation")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return false
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            return false
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            e: WebResourceError?
        ) {
            super.onReceivedError(view, request, e)
            // When the error is null, the safe call yields null and toString() turns it into the
            // text "null".
            Logger.error(e?.description.toString())
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            er: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, er)
            Logger.error(er?.reasonPhrase)
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            err: SslError?
        ) {
            super.onReceivedSslError(view, handler, err)
            Logger.error(err?.toString())
        }
    }


    @Suppress("UNUSED")
    class JsBridge(context: Context, private val viewModel: LiveViewModel) {
        /**
         * Page script calls this as JSBridge.showMessageInNative(...); the WebView invokes it on
         * its own thread, not the main thread.
         */
        @JavascriptInterface
        fun showMessageInNative(message: String) {
            // The whole message must match, and \w cannot contain '-', so split yields exactly
            // three parts; "favorite-add-12" gives gcIndex 12 with enable true, while
            // "favorite-remove-12" gives enable false.
            val pattern = Pattern.compile("favorite-\\w+-\\d+")
            val matcher = pattern.matcher(message)
            if (matcher.matches()) {
                val parts = message.split("-")
                val actionStr = parts[1]
                val gcIndex = parts[2].toInt()
                val enable = actionStr == "add"

                viewModel.updateFavouriteUseCase(gcIndex, enable)
            }
        }

    }

    override val screen = AnalyticsScreen.LIVE

    override fun initObservation() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts on every resume, and StateFlow emits its current value at once,
            // so the current URL is loaded again after each return to RESUMED.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                (viewModel.liveUrlState as StateFlow<String?>).collect {
                    // A null value means no URL has been produced yet and is skipped.
                    it?.let { binding.webView.loadUrl(it) }
                }
            }
        }
    }

    override fun createBinding() = FragmentLiveBinding.inflate(layoutInflater)

    override fun setupViews() {

        prepareScreen()
        setupToolbar(binding.toolbar)
        viewModel = ViewModelProvider(this, viewModelFactory)[LiveViewModel::class.java]

        val webSettings: WebSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        val context = requireContext()
        // This second lookup uses the same owner and factory, so it returns the instance already
        // stored for this fragment; the name "JSBridge" is the global object the page script
        // calls.
        binding.webView.addJavascriptInterface(
            JsBridge(
                context, ViewModelProvider(
                    this,
                    viewModelFactory
                )[LiveViewModel::class.java]
            ), "JSBridge"
        )
        binding.webView.webChromeClient = WebChromeClient()

        webSettings.domStorageEnabled = true
        binding.webView.webViewClient = LiveWebViewClient()
        val stageNumber = argsLazy.value.stageNumber
        // If no category is passed, "M" is used; a missing tab type becomes an empty string.
        val category = argsLazy.value.categorySelected ?: "M"
        val type = argsLazy.value.tabType ?: ""
        // The URL request waits for awaitAppData, and its result reaches the WebView only through
        // liveUrlState, which initObservation collects.
        lifecycleScope.launch { awaitAppData(activity); viewModel.loadLiveUrl(stageNumber, category, type) }

    }
}
