package app.adscreen

import f6.SponsorResource

/**
 * Destinations the ad screen can move to from AdScreenViewModel.invoke.
 */
interface AdScreenNavigator {
    fun navigateToWelcome()

    fun navigateToHome()

    fun navigateToConditions()

    fun navigateToSponsor(resource: SponsorResource)
}
