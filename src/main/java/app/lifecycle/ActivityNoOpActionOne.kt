/*
 * Empty single-Activity action for lifecycle slots that need no behaviour.
 */
package app.lifecycle

import android.app.Activity

object ActivityNoOpActionOne : (Activity) -> Unit {

    override fun invoke(activity: Activity) {}
}
