package app.presentation

/**
 * The injected fragment that builds its view models through [viewModelFactory].
 */
open class ViewModelFragment : BaseFragment()
