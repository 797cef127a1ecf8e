package rally

/**
 * A rider.
 *
 * @property id         The id
 * @property firstName  The first name
 * @property lastName   The last name
 * @property nationality The nationality
 * @property function   The function
 * @property experience The experiences
 * @property imageUrl   The image url
 * @property category   The category
 * @property vehicleId  The vehicle id
 *
 */
data class Rider(val id: String,
                 val firstName: String,
                 val lastName: String,
                 val nationality: String,
                 val function: String,
                 val experience: List<Experience>,
                 val imageUrl: String,
                 val category: String,
                 val vehicleId: String)
