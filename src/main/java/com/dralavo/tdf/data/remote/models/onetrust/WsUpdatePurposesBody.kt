package com.dralavo.tdf.data.remote.models.onetrust

import kotlinx.serialization.Serializable

/**
 * Consent receipt body: the data subject identifier, the collection point token and the purposes.
 */
@Serializable
data class WsUpdatePurposesBody(
    val identifier: String,
    val requestInformation: String,
    val purposes: List<WsPurpose>
)
