package resources

import app.live.domain.LiveReadiness
import app.live.domain.LiveRepoSource

/**
 * Holds one repository under [resource]: the user information one, whose session token is
 * refreshed, or the data store one, which tells whether some stage is live.
 */
open class ResourceProvider private constructor(val resource: Any) {
    constructor(userInformationRepository: LiveReadiness) : this(userInformationRepository as Any)
    constructor(datastore: LiveRepoSource) : this(datastore as Any)
}
