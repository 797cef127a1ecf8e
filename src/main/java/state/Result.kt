package state

/**
 * The base class from which every [Success], [Loading] and [Failure] derives.
 */
sealed class Result<T> {

    /**
     * A class used to indicate success.
     *
     * @param <T>      The type of the value.
     * @param value    The value.
     */
    class Success<T : Any>(val value: T) : Result<T>()

    /**
     * A class used when any errors happen.
     *
     * @param code         The error code
     */
    class Failure<T : Any>(
        val code: Int
    ) : Result<T>()

    /**
     * A class used to indicate we are loading data.
     */
    class Loading<T : Any> : Result<T>()

    companion object {

        /**
         * Always returns a Failure, never Success or Loading; with no argument the code is 0.
         */
        fun <T : Any> create(code: Int = 0): Failure<T> {
            return Failure(code)
        }
    }
}
