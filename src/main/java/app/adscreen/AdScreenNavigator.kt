/*
 * Destinations the ad screen can move to, called by AdScreenViewModel through its navigator.
 */
package app.adscreen

import app.pages.PageModel

interface AdScreenNavigator {
    fun navigateToWelcome()

    fun navigateToHome()

    fun navigateToConditions()

    fun navigateToSponsor(resource: PageModel)
}
