package rally

/**
 * Rider experience badge, stored by name.
 */
enum class Experience {
    LEGEND,
    ROOKIE,
    ORI;

    companion object {
        /** The badge named by a rider flag, or null for any other flag. */
        fun fromFlag(flag: String): Experience? =
            values().firstOrNull { it.name.equals(flag, ignoreCase = true) }
    }
}
