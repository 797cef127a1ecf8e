/*
 * Sealed base for tiles, which decode through their serializable subclasses by class
 * discriminator.
 */
package com.dralavo.tdf.data.remote.models.home

import kotlinx.serialization.Serializable

@Serializable
sealed class WsStageHomeSectionTile {
    var text: String? = null
    var index: Int? = null
    var link: String? = null
    /**
     * An absent key decodes as false.
     */
    var featured: Boolean = false
}
