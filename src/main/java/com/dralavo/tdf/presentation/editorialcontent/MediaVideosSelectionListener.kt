/*
 * When a category is picked on the videos screen, this assigns it to the view model's
 * deeplinkInfo, reloads content for the last deep link if there is one, and then sets the query to
 * the category key.
 */
package com.dralavo.tdf.presentation.editorialcontent

import app.ui.models.CompetitorCategory

class MediaVideosSelectionListener(private val fragment: MediaVideosContentFragment) : (CompetitorCategory?) -> Unit {
    override fun invoke(category: CompetitorCategory?) {
        fragment.viewModel.apply {
            // The assignment comes before refreshContent, so the reload runs after the new
            // category is stored.
            deeplinkInfo = category
            lastDeeplink?.let {
                refreshContent(it)
            }
        }
        // A null category gives a null query, because the key is read with ?.
        fragment.viewModel.setQuery(category?.key)
    }
}
