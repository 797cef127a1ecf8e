package state

/**
 * A class used to indicate we are loading data.
 */
class Loading<T : Any> : Result<T>()
