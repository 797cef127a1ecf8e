package state

/**
 * A class used to indicate we are loading data.
 */
typealias Loading<T> = Result.Loading<T>
