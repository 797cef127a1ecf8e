package rally

import java.io.Serializable

/**
 * A vehicle details.
 *
 * @property assistance     The assistance
 * @property bib            The bib
 * @property classX         The class
 * @property group          The group
 * @property image          The image 
 * @property mark           The mark
 * @property model          The model
 * @property rankings       The rankings
 * @property riderDetails   The rider details
 * @property crewTeam       The crew team
 *
 */
data class VehicleDetails(val assistance: String?,
                          val bib: Int,
                          val classX: String,
                          val group: String,
                          val image: String?,
                          val mark: String,
                          val model: String,
                          val rankings: String,
                          val riderDetails: List<RiderDetails>?,
                          val crewTeam: CrewTeam?): Serializable
