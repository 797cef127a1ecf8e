package app.domain.models

/**
 * One category of a configuration page.
 */
data class MediaCategory(
    val id: String,
    val title: String?,
) {
    /**
     * Pages of the remote configuration; [value] is the `page` name of its page_categories entry.
     */
    enum class MediaCategoryType(val value: String) {
        GALLERIES("galleries"),
        LIVE("live"),
        PREFERENCE_CENTER("preference_center"),
        RANKINGS("rankings"),
        STARTERS("starters"),
    }
}
