/*
 * Holds the outcome of a successful image load: the drawable, its request, the sample size, and
 * cache and sampling details. Two results are equal only when all seven stored values match.
 */
package app.request

import android.graphics.drawable.Drawable
import app.cache.DataSource
import app.enums.EnumHashes

internal class SuccessResult(
    private val drawable: Drawable,
    private val request: ImageRequest,
    private val sampleSize: Int,
    dataSource: DataSource?,
    memoryCacheKey: String?,
    isSampling: Boolean,
    isPlaceholderCached: Boolean,
) : ImageResult() {

    private val dataSource: DataSource? = dataSource
    private val memoryCacheKey: String? = memoryCacheKey
    private val isSampling: Boolean = isSampling
    private val isPlaceholderCached: Boolean = isPlaceholderCached
    override fun drawable() = drawable
    override fun request() = request
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessResult) return false
        if (drawable != other.drawable) return false
        if (request != other.request) return false
        if (sampleSize != other.sampleSize) return false
        if (dataSource != other.dataSource) return false
        if (memoryCacheKey != other.memoryCacheKey) return false
        if (isSampling != other.isSampling) return false
        if (isPlaceholderCached != other.isPlaceholderCached) return false
        return true
    }

    /**
     * Folds the seven values with the usual 31 multiplier, and a null data source or cache key
     * adds 0. The sample size goes through EnumHashes.hashOf rather than being used directly. This
     * hash covers the same fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + request.hashCode()
        result = 31 * result + EnumHashes.hashOf(sampleSize)
        result = 31 * result + (dataSource?.hashCode() ?: 0)
        result = 31 * result + (memoryCacheKey?.hashCode() ?: 0)
        result = 31 * result + isSampling.hashCode()
        result = 31 * result + isPlaceholderCached.hashCode()
        return result
    }
}
