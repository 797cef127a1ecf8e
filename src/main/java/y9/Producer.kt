package y9

/**
 * Produces a value on request.
 */
interface Producer {
    fun get(): Any?
}
