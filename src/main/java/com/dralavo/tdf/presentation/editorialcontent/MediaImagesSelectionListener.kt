/*
 * When a competitor category is picked on the images screen, this stores it on the view model,
 * reloads content for the last deep link if there is one, and then sets the query to the category
 * key.
 */
package com.dralavo.tdf.presentation.editorialcontent

import app.ui.models.CompetitorCategory

class MediaImagesSelectionListener(private val fragment: MediaImagesContentFragment) : (CompetitorCategory?) -> Unit {
    override fun invoke(category: CompetitorCategory?) {
        fragment.viewModel.apply {
            // The category is stored before refreshContent runs, so the reload happens after the
            // new selection is in place.
            selectedCategory = category
            lastDeeplink?.let {
                refreshContent(it)
            }
        }
        // A null category gives a null query, because the key is read with ?.
        fragment.viewModel.setQuery(category?.key)
    }
}
