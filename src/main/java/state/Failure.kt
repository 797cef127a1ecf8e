package state

/**
 * A class used when any errors happen.
 *
 * @param code         The error code
 */
class Failure<T : Any>(
    val code: Int
) : Result<T>()
