package conditions

/** The conditions screen, as its view model and layout drive it. */
interface ConditionsView {
    fun openTutorial()
    fun openUrl(url: String?)
    fun onLoadingFinished()
}
