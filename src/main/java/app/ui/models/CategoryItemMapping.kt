package app.ui.models

import app.presentation.CategoryItem

/**
 * The filter chips for a page's categories, in the same order.
 */
fun List<CategoryItem>.toCompetitorCategories(): List<CompetitorCategory> =
    map { CompetitorCategory(it.id, it.title) }
