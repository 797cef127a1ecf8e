package app.home.tiles

/**
 * A section of a stage home page: a list of tiles or an ad banner.
 */
sealed class HomeSection
