package rally

import java.io.Serializable

/**
 * A vehicle
 *
 * @property id             The id
 * @property bib            The bib
 * @property number         The number
 * @property status         The status
 * @property teamName       The team name
 * @property category       The category
 * @property isFavorite     Whether it's a favorite
 * @property crewDetails    The crew details
 *
 */
data class Vehicle(val id: String,
                   val bib: Int,
                   val number: String,
                   val status: String,
                   val teamName: String,
                   var category: String,
                   var isFavorite: Boolean = false,
                   val crewDetails: CrewDetails?): Serializable
