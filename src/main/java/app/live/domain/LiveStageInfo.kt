/*
 * Exposes one stage's display values through synchronous getters, most of them nullable, with
 * fetchStage as the only suspend member; getItems returns a star-projected ArrayList while
 * getItemsByType returns a typed MediaCategory list.
 */
package app.live.domain

import app.domain.models.MediaCategory
import state.Result

interface LiveStageInfo {
    fun getTitle(): String?
    fun getName(): String?
    suspend fun fetchStage(isRefresh: Boolean, isMap: Boolean): Result<Unit>
    fun getSubtitle(): String?
    fun getItems(): java.util.ArrayList<*>
    fun getItemsByType(type: MediaCategory.MediaCategoryType): List<MediaCategory>
    fun getCount(): Int
    fun getUrl(): String?
    fun getStage()
    fun format(url: String, isPreviewEnabled: Boolean): String?
    fun isLive(): Boolean?
}
