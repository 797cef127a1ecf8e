/*
 * Holds a single section title written in four languages.
 */
package presentation.videoshome

object VideoSectionTitles {

    val titles = listOf(
        "Dernières vidéos",
        "Latest videos",
        "Últimos vidéos",
        "أحدث مقاطع الفيديو"
    )

}
