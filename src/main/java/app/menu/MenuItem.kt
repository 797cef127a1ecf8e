package app.menu

/**
 * An entry of the menu of the remote configuration.
 */
data class MenuItem(
    val title: String,
    val action: String?,
    val imageUrl: String?,
)
