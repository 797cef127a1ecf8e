package app.stage

/**
 * Kind of a stage profile distance: liaison or special.
 */
enum class StatKind {
    LIA,
    SPE,
}
