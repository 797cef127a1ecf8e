package app.adscreen

import app.pages.PageModel
import com.dralavo.dakar.R

/**
 * The sponsor pages the ad screen shows in turn, one second each. No sponsor art ships with the
 * sources: one placeholder page stands for them.
 */
object SponsorPages {
    val pages: List<PageModel> = listOf(PageModel(R.drawable.sponsor_page))
}
