package app.presentation

import app.domain.usecases.DataSourceModule
import app.home.sections.SectionCallbacks
import app.live.domain.LiveCacheStore

/**
 * Marks the rider of [bib] as a favourite or not: in the stored favourites, then in the push
 * manager. Only the holder of the preferences store and the push manager does this.
 */
operator fun DataSourceModule.invoke(bib: Int, isFavourite: Boolean) {
    (first as LiveCacheStore).saveFlag(bib, isFavourite)
    (second as SectionCallbacks).setTileEnabled(bib, isFavourite)
}
