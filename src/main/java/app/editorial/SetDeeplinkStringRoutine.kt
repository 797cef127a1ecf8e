/*
 * Writes the given deeplink into the video view model's _deeplinkString flow.
 */
package app.editorial

class SetDeeplinkStringRoutine(
    private val viewModel: MediaVideosContentViewModel,
    private val deeplink: String
) {

    suspend operator fun invoke() {
        viewModel._deeplinkString.value = deeplink
    }
}
