package rider

/** The bio block of a rider's details: texts, the section's title and value, a badge and two flags. */
data class RiderDetailsModel(
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val value: String?,
    @JvmField val sectionTitle: String?,
    @JvmField val sectionValue: String?,
    @JvmField val badge: String?,
    @JvmField val flagA: String?,
    @JvmField val flagB: String?,
)
