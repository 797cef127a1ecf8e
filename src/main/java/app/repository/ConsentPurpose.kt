package app.repository

/**
 * The consent purposes whose choice is sent as a consent receipt.
 */
enum class ConsentPurpose {
    MOTO_CATEGORY,
    QUAD_CATEGORY,
    AUTO_CATEGORY,
    TRUCK_CATEGORY,
    SSV_CATEGORY,
    CLASSIC_CATEGORY,
    OPEN_CATEGORY,
    FAVOURITES,
    LIGHT_CATEGORY,
    IN_APP_NOTIFICATIONS,
    TERMS_AND_CONDITIONS,
}
