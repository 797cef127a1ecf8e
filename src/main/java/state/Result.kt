package state

/**
 * The base class from which every [Success], [Loading] and [Failure] derives.
 */
sealed class Result<T> {
    companion object {

        /**
         * Always returns a Failure, never Success or Loading; with no argument the code is 0.
         */
        fun <T : Any> create(code: Int = 0): Failure<T> {
            return Failure(code)
        }
    }
}
