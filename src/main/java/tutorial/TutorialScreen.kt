package tutorial

/** The tutorial screen, as its view model drives it when the tutorial ends. */
interface TutorialScreen {
    fun openPreferences()
    fun openMenu()
}
