package app.rankings

/**
 * One rider's result in a ranking.
 */
interface RiderResult {
    val bib: Int
    val vehicleId: String
    val stage: Int
    val position: Int
    val penalty: Long?
    val absolute: Long
    val reason: String?
    val isPoints: Boolean?
}
