package rankings

/**
 * Rankings filter buttons. RankingsFilterViewModel maps the first two to the normal list and the
 * third (GENERAL_BUTTON, whose rows are withdrawals) to the withdrawal list by ordinal, so the order is
 * fixed. [key] is sent as the rankings `type`: "s" for the stage alone, "g" for the general one.
 */
enum class RankingButtonType(val key: String) {
    STAGE("s"),
    TOTAL("g"),
    GENERAL_BUTTON("general"),
    STAGE_BUTTON("s"),
    MOUNTAIN("mountain"),
}
