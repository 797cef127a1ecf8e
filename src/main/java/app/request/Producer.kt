package app.request

/**
 * Produces a value on request.
 */
interface Producer {
    fun get(): Any?
}
