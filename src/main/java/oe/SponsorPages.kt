package oe

import app.pages.PageModel

/**
 * The sponsor pages the ad screen shows in turn, one second each. No sponsor page ships with this
 * build, so the ad screen moves straight on.
 */
object SponsorPages {
    val pages: List<PageModel> = emptyList()
}
