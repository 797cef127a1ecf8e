/*
 * Replaces the fragment's progress dialog. It runs the remove action on any current dialog, then,
 * if the fragment is attached to an activity, shows a new LoaderDialogFragment through the child
 * fragment manager. Any exception is logged.
 */
package app.presentation

import androidx.viewbinding.ViewBinding as BindingRoot
import util.Logger

class ShowProgressDialogAction constructor(val fragment: BindingFragment<BindingRoot>) :
    Function0<Unit> {
    override fun invoke() {
        try {
            RemoveProgressDialogAction(fragment).invoke()
            if (fragment.activity != null)
            fragment.apply {

                LoaderDialogFragment()
                progressDialog = LoaderDialogFragment()
                progressDialog?.show(childFragmentManager, "")
            }
        }catch (e:Exception){
            Logger.error(e, "CANNOT SHOW PROGRESS DIALOG :\n")
        }
    }

}
