/*
 * Shows one video in a player web view below a toolbar and switches that player into and out of
 * fullscreen. onCreate works out a video id from the navigation arguments, posts an inflate step,
 * and registers an inflate listener on the video stub. After that, the lifecycle drives the player
 * held in playerBinding: onPause and onResume send string commands, while rotation, back presses
 * and FullscreenEventListener toggle fullscreen. isFullscreen is the only state that
 * enterFullscreen and exitFullscreen share. onDestroy resets the shared OmSdkManager measurement
 * fields and blanks the web view.
 */
package com.dralavo.tdf.presentation.editorialcontent

import ad.omsdk.OmSdkManager
import analytics.AnalyticsScreen
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowInsets
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navArgs
import app.databinding.ToolbarBinding as ActivityVideoPlayerBinding
import app.databinding.PlayerWebViewHolder
import app.editorial.VideoPlayerActivityArgs
import app.editorial.VideoPlayerInflateListener
import app.presentation.BaseActivity
import app.presentation.PageAnalyticsViewModel
import app.tasks.VideoInflateRunnable
import app.ui.views.ToolbarInsetsListener
import app.ui.views.hideSystemBars
import app.ui.views.showSystemBars
import com.dralavo.tdf.presentation.common.views.TdfToolbar
import events.FullscreenToggleEvent
import events.PlayerEvent
import util.Logger

class VideoPlayerActivity : BaseActivity() {
    val viewModel: VideoPlayerActivityArgs by navArgs()
    lateinit var binding: ActivityVideoPlayerBinding
    /**
     * This class never assigns the field, and because every player step here goes through ?., each
     * one does nothing while it is null.
     */
    @JvmField var playerBinding: PlayerWebViewHolder? = null
    lateinit var commonViewModel: PageAnalyticsViewModel

    /**
     * This flag guards both enter and exit, so repeating either call has no effect, and back
     * presses check it.
     */
    private var isFullscreen = false

    /**
     * The listener reacts only to FullscreenToggleEvent and flips the current state, ignoring
     * every other PlayerEvent.
     */
    class FullscreenEventListener(private val activity: VideoPlayerActivity) : (PlayerEvent) -> Unit {
        override fun invoke(event: PlayerEvent) {
            when(event) {
                is FullscreenToggleEvent -> {
                    when {
                        activity.isFullscreen -> {
                            activity.exitFullscreen()
                        }

                        activity.isFullscreen.not() -> {
                            activity.enterFullscreen()
                        }

                        else ->
                           {}
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The method does nothing if there is no player web view yet, so isFullscreen remains false in
     * that case.
     */
    private fun enterFullscreen() {
        playerBinding?.webView?.let { playerView ->
            if (isFullscreen.not()) {
                isFullscreen = true

                binding.setHidden(true)
                playerView.setFullscreenButton(true)

                // From Android R onward, the bars are hidden through the insets controller and
                // also through hideSystemBars. Older versions fall back to the deprecated
                // visibility flags.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    window?.decorView?.windowInsetsController?.hide(WindowInsets.Type.systemBars())
                    window?.let {
                        hideSystemBars(it)
                    }
                } else {
                    // This assignment replaces the whole systemUiVisibility value with these three
                    // flags.
                    @Suppress("DEPRECATION")
                    window?.decorView?.systemUiVisibility =
                        (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                }
            }
        }
    }

    /**
     * Like enterFullscreen, this does nothing without a player web view and changes state only
     * when the screen is currently fullscreen.
     */
    private fun exitFullscreen() {
        playerBinding?.webView?.let { playerView ->
            if (isFullscreen) {
                isFullscreen = false

                binding.setHidden(false)
                playerView.setFullscreenButton(false)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    window?.decorView?.windowInsetsController?.show(WindowInsets.Type.systemBars())
                    window?.let {
                        showSystemBars(it)
                    }
                } else {
                    @Suppress("DEPRECATION")
                    window?.decorView?.apply {
                        // Only the three flags set on entry are cleared, using and with their
                        // inverse, so any other visibility bits stay as they were.
                        systemUiVisibility = systemUiVisibility and
                                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION).inv()
                    }
                }
            }
        }
    }

    /**
     * While fullscreen, the first back press only leaves fullscreen, and the next one goes to the
     * default back handling.
     */
    override fun onBackPressed() {
        if (isFullscreen) {
            exitFullscreen()
        } else {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Checks the orientation of the screen
        when (newConfig.orientation) {
            // Turning to landscape enters fullscreen and turning to portrait leaves it, and each
            // call does nothing if the screen is already in that state.
            Configuration.ORIENTATION_LANDSCAPE -> {
                enterFullscreen()
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                exitFullscreen()
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        commonViewModel.endSession()
        binding = ActivityVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar = binding.toolbar
        delegate.setSupportActionBar(toolbar)
        toolbar?.setOnApplyWindowInsetsListener(ToolbarInsetsListener(toolbar))
        (toolbar as? TdfToolbar)?.updateNavigationIcon()

        // A videoId argument takes priority; otherwise a fixed URL prefix is removed from link,
        // and a link without that prefix is used unchanged. If both are null, the activity
        // finishes and returns before any player setup.
        val videoId = viewModel.videoId ?: viewModel.link?.replace("https://www.dailymotion.com/video/","") ?: run {
            finish()
            return
        }
        // The posted runnable runs later on the UI thread, not during this call, so the inflate
        // listener set below is already registered when it runs.
        binding.root.post(
            VideoInflateRunnable(
                1,
                binding
            )
        )

        binding.videoStub.setOnInflateListener(VideoPlayerInflateListener(this, videoId))
    }

    override fun onDestroy() {
        // The shared measurement state is reset only when a player web view exists; otherwise
        // OmSdkManager is left as it was.
        playerBinding?.webView?.let { playerView ->
            // Ends the measurement session and resets its state
            OmSdkManager.adSession?.let { session ->
                session.j1()
                Logger.debug("OMSDK: Session End")
            }
            OmSdkManager.adSession = null
            OmSdkManager.adEvents = null
            OmSdkManager.mediaEvents = null
            OmSdkManager.adSessionContext = null
            // Volume goes back to 1.0f and mediaStarted to false, so the next player session
            // starts from these values.
            OmSdkManager.volume = 1.0f
            OmSdkManager.mediaStarted = false
            // Loading a blank page before pausing makes the web view drop the current player page.
            playerView.loadUrl("about:blank")
            playerView.onPause()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button finishes the activity directly, without going through
        // onBackPressed, so it closes the screen even while fullscreen.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        // The pause command is sent before the superclass pause runs.
        playerBinding?.webView?.let { playerView ->
            playerView.c("pause")
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // A new VIDEO page event is tracked on every resume, not only on the first one.
        ViewModelProvider(this, viewModelFactory)
            .get(PageAnalyticsViewModel::class.java)
            .trackPageEvent(AnalyticsScreen.VIDEO)
        playerBinding?.webView?.let { playerView ->
            playerView.c("play")
        }
    }

    companion object{
        const val INITIAL_STATE: Int = 0
    }
}
