/*
 * Serializable choice of a media stage, pairing its position, reference, name and image.
 */
package app.editorial.content

import java.io.Serializable

data class UiMediaStageChoice(
    val index: Int,
    val reference: String,
    val imageUrl: String?,
    val stageName: String,
) : Serializable
