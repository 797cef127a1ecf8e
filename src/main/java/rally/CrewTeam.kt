package rally

import java.io.Serializable

/**
 * A crew Team.
 *
 * @property name       The name
 * @property teamid     The team id
 *
 */
data class CrewTeam(val name: String,
                    val teamid: String): Serializable
