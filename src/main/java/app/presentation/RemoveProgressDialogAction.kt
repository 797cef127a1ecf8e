/*
 * Dismisses the fragment's progress dialog. invoke launches a coroutine in the dialog's lifecycle
 * scope, which waits until the fragment is resumed and pauses 400 ms. It then dismisses the
 * dialog, allowing state loss, and clears the field.
 */
package app.presentation

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBinding as BindingRoot
import util.Logger

class RemoveProgressDialogAction constructor(val fragment: BindingFragment<BindingRoot>) :
    Function0<Unit> {
    @SuppressLint("SuspiciousIndentation")
    override fun invoke() {
        try {
            // Launches nothing when no dialog is set, and the coroutine is cancelled if the
            // dialog's lifecycle is destroyed first.
            if (fragment.progressDialog != null)
                fragment.progressDialog?.lifecycleScope?.launch {
                    removeProgressDialog()
                }
        } catch (e:Exception){
            Logger.error(e, "CANNOT REMOVE PROGRESS DIALOG :\n")
        }
    }

    private suspend fun removeProgressDialog() {
        // Captured once, so a newer dialog shown during the delay is not the one dismissed here.
        val dialog = fragment.progressDialog
        // Suspends until the fragment is destroyed and reruns the block on each resume.
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            delay(400)
            dialog?.dismissAllowingStateLoss()
            // Clears the field only if it still points to this dialog, so a newer one set
            // meanwhile stays.
            if (fragment.progressDialog === dialog)
                fragment.progressDialog = null
        }

    }
}
