package app.live.domain

import d5.CacheResult

/**
 * Callback that receives a CacheResult together with a boolean status.
 */
interface LiveResultListener {
    fun onResult(data: CacheResult, status: Boolean)
}
