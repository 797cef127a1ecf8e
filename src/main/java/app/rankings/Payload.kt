package app.rankings

/** The change payloads of RankingsAdapter: NONE rebinds the row, UPDATE_FAVOURITE only its star. */
enum class Payload {
    NONE,
    UPDATE_FAVOURITE,
}
