/*
 * Wraps a list of image entries; its serial name is set to images.
 */
package com.dralavo.tdf.data.remote.models.editorialcontent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("images")
data class WsImagesMediaContentWrapper(
    val images: List<WsImagesMediaContent>
)
