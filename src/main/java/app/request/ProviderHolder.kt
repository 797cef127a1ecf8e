package app.request

/**
 * Holds the producers handed out by the app.
 */
object ProviderHolder {
    @JvmField
    val items: MutableList<Producer> = mutableListOf()
}
