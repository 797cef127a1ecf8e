package app.presentation

/**
 * One category of a configuration page, as shown in filters and preference lists.
 */
data class CategoryItem(
    val id: String,
    val pageCategoryId: Int,
    val title: String,
)
