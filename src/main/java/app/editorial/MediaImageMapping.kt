package app.editorial

import app.media.MediaImageItem
import com.dralavo.tdf.presentation.editorialcontent.models.UiMediaImageContent

/**
 * The gallery items of stored images, in the same order; a missing legend or copyright is empty.
 */
fun List<MediaImageItem>.toUiMediaImageContents(): List<UiMediaImageContent> = map {
    UiMediaImageContent(
        index = it.id,
        imageUrl = it.imageUrl,
        retrievedOrder = it.retrievedOrder,
        categories = it.categories.orEmpty(),
        legend = it.legend.orEmpty(),
        copyright = it.copyright.orEmpty(),
    )
}
