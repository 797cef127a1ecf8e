/*
 * Wraps a map keyed by class; equality and hashing go straight to that map, and EMPTY is one
 * shared instance with no entries.
 */
package app.request

public class Tags internal constructor(
    /** Get the internal map of tags. **/
    internal val connection: Map<Class<*>, Any>,
) {
    public companion object {
        @JvmField
        public val EMPTY: Tags = Tags(emptyMap())
    }

    override fun equals(other: Any?) = this === other || (other is Tags && connection == other.connection)

    override fun hashCode() = connection.hashCode()

    override fun toString(): String {
        return "Tags(tags=$connection)"
    }
}
