package app.stage

/**
 * Type of a stage, as the schedule gives it (sta, rep, pro).
 */
enum class AccountType {
    STA,
    REP,
    PRO,
}
