/*
 * Decodes a JSON object whose required "stages" array holds the stage entries.
 */
package com.dralavo.tdf.data.remote.models.editorialcontent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WsMediaStageContentWrapper(
    @SerialName("stages")
    val wsStagesList: List<WsMediaStageContent>
)
