package rally

import java.io.Serializable

/**
 * A rider details image.
 *
 * @property name      The name
 * @property url       The url
 * @property legends   The legends
 *
 */
data class RiderDetailsImage(val name: String,
                             val url: String,
                             val legends: String): Serializable
