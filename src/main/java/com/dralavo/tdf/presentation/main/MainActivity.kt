package com.dralavo.tdf.presentation.main

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import app.presentation.BaseActivity
import com.dralavo.dakar.R
import app.databinding.MainNavigationBinding
import java.util.regex.Pattern
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import presentation.main.state.MainActivityViewModel
import presentation.main.state.ObserveBottomLiveButtonCoroutine
import presentation.main.state.ObserveBottomLiveButtonStateCoroutine
import mainscreen.MainDestinationListener
import mainscreen.MainNavigationItemListener

/**
 *
 * Main activity class to load bottom navigation bar
 *
 */
class MainActivity : BaseActivity() {
    /**
     * Each access queries the provider again, and the provider returns the same instance held in
     * the activity's store.
     */
    private val mainActivityViewModel: MainActivityViewModel
        get() = ViewModelProvider(this, viewModelFactory)[MainActivityViewModel::class.java]

    companion object {
        fun rewriteDeepLink(deepLink: Uri?): Uri? {
            val url = deepLink?.toString()
            return if (Pattern.compile("dakar://.*").matcher(url ?: "").matches()) {
                Uri.parse(url?.replaceFirst("dakar://", "app://"))
            } else {
                deepLink
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean = findNavController(R.id.main_navigation_host_fragment).navigateUp()

    internal lateinit var binding: MainNavigationBinding

    /**
     * Besides showing or hiding the bar, this tells the view model whether the live button may be
     * shown.
     */
    override fun setNavigationVisible(isVisible: Boolean) {
        binding!!.mainNavigationView.visibility = if (!isVisible) View.GONE else View.VISIBLE
        mainActivityViewModel.setCanShowLiveButton(isVisible)
    }

    override fun onBackPressed() {
        val navController = findNavController(R.id.main_navigation_host_fragment)
        when (navController.currentDestination?.id) {
            // On the home destination, back closes the activity instead of popping the back stack.
            R.id.navigation_menu_home -> finish()
            else -> super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainActivityViewModel.observeLiveButtonState()
        if (resources.getBoolean(R.bool.is_rotation_allowed)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        // The rewrite must happen before the graph is built, because both hasRewrittenId and
        // setGraph read intent.data.
        val deepLink = rewriteDeepLink(intent.data)
        intent.data = deepLink
        val binding = MainNavigationBinding.inflate(layoutInflater)
        lifecycleScope.launch { ObserveBottomLiveButtonCoroutine(this@MainActivity) }
        lifecycleScope.launch { ObserveBottomLiveButtonStateCoroutine(this@MainActivity) }

        setContentView(binding.root)
        // Selecting the live tab goes through the item-selected listener registered below, just
        // like a tap on the tab.
        binding.bottomAppBarLiveButton.setOnClickListener {
            binding.mainNavigationView.selectedItemId = R.id.navigation_menu_live

        }
        binding.mainNavigationView.setOnItemSelectedListener(MainNavigationItemListener(this))
        val hostFragment =
            supportFragmentManager.findFragmentById(R.id.main_navigation_host_fragment) as NavHostFragment
        val navController = hostFragment.navController
        val inflaterNav = navController.navInflater.inflate(R.navigation.navigation_graph)
        val hasRewrittenId = Pattern.compile("app://.*").matcher(
            intent.data?.toString() ?: ""
        ).matches()
        inflaterNav.setStartDestination(
            if (hasRewrittenId) R.id.navigation_menu_home else R.id.navigation_splashscreen
        )
        // setGraph also processes the activity intent's deep link, which is why clearIntentData
        // runs only after this call.
        navController.setGraph(
            inflaterNav,
            null
        )
        navController.addOnDestinationChangedListener(MainDestinationListener(binding, this))
        val haveLocationPreference = mainActivityViewModel.findPreferenceUseCase
            .localRepository.isPreferenceEnabled("LOCATION_SHARING")
        if (haveLocationPreference) {
            val permissionList = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            // Permission is requested, with request code 1, only when neither coarse nor fine
            // location is already granted.
            if (permissionList.none {
                    ContextCompat.checkSelfPermission(
                        this,
                        it
                    ) == PackageManager.PERMISSION_GRANTED
                }
            ) {
                ActivityCompat.requestPermissions(
                    this@MainActivity,
                    permissionList,
                    1
                )
            }
        }
        // The field is assigned only here, so setNavigationVisible called earlier in onCreate
        // would hit an uninitialized lateinit.
        this.binding = binding
        clearIntentData()
    }

    private fun clearIntentData() {
        // Clear URL completely
        intent?.data = null
        setIntent(null)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        try {
            // Uses the same rewrite as onCreate; any exception from rewriting or handling is
            // logged as a warning and not rethrown.
            intent?.data = rewriteDeepLink(intent?.data)
            val navController = findNavController(R.id.main_navigation_host_fragment)
            navController.handleDeepLink(intent)
            clearIntentData()
        } catch (e: Exception) {
            Log.w("MainActivity", "Deep link handling failed", e)
        }
    }

    override fun onPause() {
        // The observing job runs in viewModelScope, which outlives the activity's pause, so it is
        // cancelled by hand here.
        mainActivityViewModel.job?.cancel()
        mainActivityViewModel.job = null
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mainActivityViewModel.setActive(false)
        mainActivityViewModel.job?.cancel()
        mainActivityViewModel.job = null
        // Any previous job is cancelled first, so only one observer runs after each resume.
        mainActivityViewModel.job =
            mainActivityViewModel.viewModelScope.launch { mainActivityViewModel.observeLiveUrlState() }
        // Cancellations from onPause or a later onResume pass silently; any other failure is
        // thrown again from the completion handler.
        mainActivityViewModel.job?.invokeOnCompletion { exception ->
            exception?.let {
                if (it !is CancellationException) {
                    throw it
                }
            }
        }
    }
}
