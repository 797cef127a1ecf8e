package app.riders

/** The vehicle block of a rider's details. */
data class RiderDetailData(
    @JvmField val vehicleBrand: String?,
    @JvmField val vehicleModel: String?,
    @JvmField val vehicleType: String?,
    @JvmField val vehicleNature: String?,
    @JvmField val imageUrl: String?,
)
