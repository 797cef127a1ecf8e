package app.splash

/** Leaves the splash screen once it is done. */
interface Navigator {
    fun navigateToHome()
}
