/*
 * Runs as a fragment-result callback and ignores both the key and the Bundle it receives, working
 * only from the request key, route and navigator it was built with. It acts on the parent fragment
 * manager for that key and logs at verbose level. It then navigates only when the readiness check
 * passes.
 */
package app.presentation

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentManager
import p1.Navigator
import p2.BindingRoot

/**
 * Clears the fragment result listener registered for [requestKey], then navigates to [navRoute] if the fragment's state check passes
 */

class ClearResultListener constructor(
    private val fragment: BindingFragment<BindingRoot>,
    private val requestKey: String, private val navRoute: String,
    private val navigator: Navigator
) : Function2<String, Bundle, Unit> {
    override fun invoke(p1: String, p2: Bundle) {
        fragment.parentFragmentManager.e(requestKey)

        val result = fragment.parentFragmentManager.l.remove(requestKey)
        if (result != null) {
            result.a.c(result.c)
        }
        // Level 2 is Log.VERBOSE, matching the Log.v call below.
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Clearing FragmentResultListener for key $requestKey")
        }

        if (fragment.K().e.b.isReady()) {
            fragment.W(navRoute, true, navigator, null)
        }
    }
}
