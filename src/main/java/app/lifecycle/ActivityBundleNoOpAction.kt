/*
 * Ignores its arguments; fills any (Activity, Bundle) callback slot with no behaviour.
 */
package app.lifecycle

import android.app.Activity
import android.os.Bundle

object ActivityBundleNoOpAction : (Activity, Bundle) -> Unit {

    override fun invoke(activity: Activity, bundle: Bundle) {}
}
