package app.presentation

import androidx.lifecycle.ViewModelProvider

/**
 * viewModelFactory is lateinit; reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
open class BaseFragment : ke.a_2() {
    /**
     * our view model factory
     */

    lateinit var viewModelFactory: ViewModelProvider.Factory

}
