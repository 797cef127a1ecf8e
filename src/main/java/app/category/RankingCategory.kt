package app.category

/**
 * The ranking categories, in the order ExtraTextViewHolder groups them by ordinal: 0-2 under the
 * FIM label, 3-7 under the FIA label, 8 classic and 9 mission 1000. [key] is the category key of
 * the rankings ("M" is the default category, "K" the classic one).
 */
enum class RankingCategory(val key: String) {
    MOTO("M"),
    QUAD("Q"),
    MOTO_ORIGINAL("O"),
    AUTO("A"),
    CHALLENGER("C"),
    SSV("S"),
    TRUCK("T"),
    LIGHT("L"),
    CLASSIC("K"),
    MISSION_1000("E"),
}
