package state

/**
 * An [Identifiable] is an object that has an id, together with methods to start and stop it.
 */
interface Identifiable {
    val id: String

    /**
     * This interface sets no order or repeat rule for start and stop calls.
     */
    fun start()
    fun stop()
}
