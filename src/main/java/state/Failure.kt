package state

/**
 * A class used when any errors happen.
 *
 * @param code         The error code
 */
typealias Failure<T> = Result.Failure<T>
