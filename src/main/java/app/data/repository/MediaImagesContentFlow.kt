/*
 * Narrows each list from a wrapped image flow to one category when a tag is given. collect puts a
 * private collector between the source and the caller, so the filtering runs on every emission.
 */
package app.data.repository

import app.entity.MediaImageContentEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MediaImagesContentFlow(
    private val flow: Flow<List<MediaImageContentEntity>>,
    private val tag: String?,
) {
    suspend fun collect(flowCollector: FlowCollector<List<MediaImageContentEntity>>) {
        // Collects the images list and filters it only in case some specific category (tag) was requested.
        flow.collect(MediaImagesTagFilter(tag, flowCollector))
    }

    private class MediaImagesTagFilter(
        private val tag: String?,
        private val flowCollector: FlowCollector<List<MediaImageContentEntity>>,
    ): FlowCollector<List<MediaImageContentEntity>> {
        override suspend fun emit(value: List<MediaImageContentEntity>) {
            if (tag == null) {
                return flowCollector.emit(value)
            }
            // Items with null categories are dropped. With tag "x", a list of three items where
            // only one lists "x" is emitted as a list of one.
            val filteredList = value.filter { it.categories?.contains(tag) == true }
            flowCollector.emit(filteredList)
        }
    }
}
