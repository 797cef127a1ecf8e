package app.pages

import androidx.annotation.DrawableRes

/**
 * A sponsor page the ad screen shows full screen: the image to show.
 */
data class PageModel(@DrawableRes val image: Int)
