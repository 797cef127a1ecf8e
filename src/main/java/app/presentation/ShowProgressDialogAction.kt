package app.presentation

import androidx.viewbinding.ViewBinding as BindingRoot
import rg.Logger

class ShowProgressDialogAction constructor(val fragment2: BaseFragment2<BindingRoot>) :
    Function0<Unit> {
    override fun invoke() {
        try {
            RemoveProgressDialogAction(fragment2).invoke()
            // Nothing is shown when the fragment has no activity.
            if (fragment2.activity != null)
            fragment2.apply {

                LoaderDialogFragment()
                progressDialog = LoaderDialogFragment()
                // Showing through childFragmentManager ties the dialog to this fragment's
                // lifecycle.
                progressDialog?.show(childFragmentManager, "")
            }
        }catch (e:Exception){
            Logger.error(e, "CANNOT SHOW PROGRESS DIALOG :\n")
        }
    }

}
