package app.model

/**
 * One entry of a media stage choice list.
 */
interface Item {
    val title: String?
    val subtitle: String
    val iconRes: Int
    val description: String?
}
