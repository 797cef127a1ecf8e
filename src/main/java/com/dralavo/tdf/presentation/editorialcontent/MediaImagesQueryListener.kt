/*
 * Passes the search text, which may be null, to the images view model's setTextQuery and always
 * returns true.
 */
package com.dralavo.tdf.presentation.editorialcontent

class MediaImagesQueryListener(private val fragment: MediaImagesContentFragment) : (String?) -> Boolean {
    override fun invoke(query: String?): Boolean {
        fragment.viewModel.setTextQuery(query)
        return true
    }
}
