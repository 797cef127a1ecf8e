/*
 * Wraps a flow of section-to-items maps so each emission becomes a list of
 * VideosHomeSectionWithItems pairs, kept in the map's iteration order with no sorting.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.presentation.videos.VideoItem
import app.presentation.videos.VideosHomeSection
import app.presentation.videos.VideosHomeSectionWithItems

class VideosHomeFlow(
    upstream: Flow<Map<VideosHomeSection, List<VideoItem>>>,
) : Flow<List<VideosHomeSectionWithItems>> by upstream
    .map({ map ->
        map.entries.map { (section, items) ->
            VideosHomeSectionWithItems(
                section = section,
                items = items
            )
        }
    })
