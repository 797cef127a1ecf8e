package mediaimages

import com.dralavo.tdf.presentation.editorialcontent.models.UiMediaImageContent

/** Orders the photos as the server delivered them. */
class MediaImagesComparator : Comparator<UiMediaImageContent> {
    override fun compare(a: UiMediaImageContent, b: UiMediaImageContent): Int = a.retrievedOrder.compareTo(b.retrievedOrder)
}
