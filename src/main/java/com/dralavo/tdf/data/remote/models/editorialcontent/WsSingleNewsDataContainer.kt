/*
 * Wraps one WsNewsData under a "news" JSON key for kotlinx.serialization decoding.
 */
package com.dralavo.tdf.data.remote.models.editorialcontent

import kotlinx.serialization.Serializable

@Serializable
data class WsSingleNewsDataContainer(
    val news: WsNewsData
)
