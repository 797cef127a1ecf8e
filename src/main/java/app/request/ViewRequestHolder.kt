/*
 * Holds a view with its request job; the volatile field makes job writes visible across threads.
 */
package app.request

import android.view.View
import kf.h0_2
import kotlinx.coroutines.Deferred

internal class ViewRequestHolder(
    private val view: View,
    job: h0_2,
) : RequestDisposable {

    @Volatile
    private var job: Deferred<ImageResult> = job
}
