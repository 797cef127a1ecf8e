package app.model

/**
 * Kind of media content. Stored by position (StageDaoImpl.mediaTypeToString), so the order is fixed.
 */
enum class MediaType {
    PHOTO,
    VIDEO,
    NEWS,
}
