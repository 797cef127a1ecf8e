/*
 * On the news list screen, a category pick only sets the view model's query to the category key,
 * with no stored selection and no deep-link reload; a null category gives a null query.
 */
package com.dralavo.tdf.presentation.editorialcontent

import app.ui.models.CompetitorCategory

class NewsListSelectionListener(private val fragment: NewsListFragment) : (CompetitorCategory?) -> Unit {
    override fun invoke(category: CompetitorCategory?) {
        fragment.viewModel.setQuery(category?.key)
    }
}
