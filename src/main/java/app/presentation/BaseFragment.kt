package app.presentation

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

/**
 * viewModelFactory is lateinit; reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
open class BaseFragment : Fragment(), HasAndroidInjector {
    /**
     * our view model factory
     */

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** Set by this fragment's injector; injects the fragments it hosts. */
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun onAttach(context: Context) {
        // Injected before anything of the fragment runs, as dagger-android's DaggerFragment does.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

}
