/*
 * Sealed root of the section tile models, so serialization picks the subtype by its serial name.
 */
package com.dralavo.tdf.data.local.models

import kotlinx.serialization.Serializable

@Serializable
sealed class DbSectionTile
