package rally

import java.io.Serializable

/**
 * A rider details.
 *
 * @property birthday             The birthday
 * @property dakarRecord          The dakar record
 * @property experience           The experience
 * @property facebook             The facebook
 * @property firstname            The first name
 * @property flags                The flags
 * @property function             The function
 * @property height               The height
 * @property hobbies              The hobbies
 * @property images               The images
 * @property lastname             The last name
 * @property nationality          The nationality
 * @property news                 The news
 * @property nonDakarRecord       The non dakar record
 * @property picto                The picto
 * @property riderid              The rider id
 * @property sex                  The sex
 * @property sponsor              The sponsor
 * @property twitter              The twitter
 * @property website              The website
 * @property weight               The weight
 *
 */
data class RiderDetails(val birthday: String,
                        val dakarRecord: String,
                        val experience: String,
                        val facebook: String?,
                        val firstname: String,
                        val flags: List<String>?,
                        val function: String,
                        val height: Int?,
                        val hobbies: String?,
                        val images: List<RiderDetailsImage>?,
                        val lastname: String,
                        val nationality: String,
                        val news: List<RiderDetailsNews>?,
                        val nonDakarRecord: String,
                        val picto: String?,
                        val riderid: String,
                        val sex: String,
                        val sponsor: String?,
                        val twitter: String?,
                        val website: String?,
                        val weight: Int?): Serializable
