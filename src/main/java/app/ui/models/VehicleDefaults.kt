/*
 * Holds a fixed, ordered list of five plate code strings.
 */
package app.ui.models

object VehicleDefaults {
    val plateCodes = listOf(
            "",
            "RUS",
            "BLR",
            "RAF",
            "ISR"
    )
}
