/*
 * Describes a tile subtype with no data, declared as a singleton so that decoding needs no fields.
 */
package com.dralavo.tdf.data.local.models

import kotlinx.serialization.Serializable

@Serializable
object DbSectionDakarLiveTile : DbSectionTile()
