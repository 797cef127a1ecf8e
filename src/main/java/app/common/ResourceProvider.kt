package app.common

/** The repository holder, under the name the main view model uses. */
typealias ResourceProvider = resources.ResourceProvider
