package rally

import java.io.Serializable

/**
 * A rider details news.
 *
 * @property id         The id
 * @property type       The type
 * @property title      The title
 * @property subtitle   The subtitle
 * @property images     The images
 * @property content    The content
 * @property htmlContent The html content
 * @property picto      The picto
 *
 */
data class RiderDetailsNews(val id: Int,
                            val type: String,
                            val title: String,
                            val subtitle: String?,
                            val images: List<String>,
                            val content: List<String>,
                            val htmlContent: List<String>?,
                            val picto: String?): Serializable
