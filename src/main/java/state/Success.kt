package state

/**
 * A class used to indicate success.
 *
 * @param <T>      The type of the value.
 * @param value    The value.
 */
typealias Success<T> = Result.Success<T>
