/*
 * Shows a full-screen loading dialog with a transparent window that the user cannot dismiss.
 * Dagger injection runs in onAttach, and onCreate picks a fullscreen theme with no action bar.
 * onCreateView inflates the progress layout, and onActivityCreated clears the window background
 * and blocks cancelling.
 */
package app.presentation

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.ProgressDialogBinding
import com.dralavo.dakar.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

class LoaderDialogFragment : DialogFragment(), HasAndroidInjector {
    /** Set by this dialog's injector, as on dagger-android's DaggerDialogFragment. */
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach sets androidInjector before any child fragment can ask
        // for it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Reading this before onAttach has run throws UninitializedPropertyAccessException, since the
     * field is lateinit.
     */
    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.run {
            // With a transparent background, only the inflated layout shows over the screen
            // beneath.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Blocks the back press through both the fragment flag and the dialog flag, and
            // setCanceledOnTouchOutside stops taps outside from closing it.
            this@LoaderDialogFragment.isCancelable = false
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the style and theme to take
        // effect.
        setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent because the dialog window hosts the view.
        val binding : ProgressDialogBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_loader_dialog, null, false
        )
        binding.root.setPadding(0,0,0,0)
        return binding.root
    }

    companion object {
    }
}
