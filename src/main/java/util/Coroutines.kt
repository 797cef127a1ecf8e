package util

import java.util.Locale

/**
 * Values the splash screen puts into its ad requests.
 */
object Coroutines {
    /**
     * The ad unit path segment of the interstitial (R.string.google_ads_interstitial): the
     * device language, as the app's other localized requests use.
     */
    fun adUnitFormatArgument(): String = Locale.getDefault().language
}
