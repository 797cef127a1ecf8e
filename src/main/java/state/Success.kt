package state

/**
 * A class used to indicate success.
 *
 * @param <T>      The type of the value.
 * @param value    The value.
 */
class Success<T : Any>(val value: T) : Result<T>()
