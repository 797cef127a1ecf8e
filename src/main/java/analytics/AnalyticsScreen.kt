package analytics

/**
 * Screens reported to analytics. PageTracker keys page names on the ordinal, so the order is fixed.
 */
enum class AnalyticsScreen {
    MENU,
    HOME,
    PILOTS_LIST,
    PILOT_DETAILS,
    WEBVIEW,
    NEWS_DETAILS,
    NEWS_LIST,
    CONDITIONS,
    TUTORIAL,
    SPLASHSCREEN,
    PHOTO,
    VIDEO,
    ADS,
    ROAD_PAGE,
    LIVE,
    PREFERENCES,
    MEDIA_STAGE_CHOICE,
    MEDIA_IMAGE_CHOICE,
    MEDIA_VIDEO_CHOICE,
    VIDEOS_HOME,
    RANKINGS_CONTENT,
}
