package app.live.domain

import d5.ConsentPurpose

/**
 * Callback that receives a ConsentPurpose together with a boolean status.
 */
interface LiveResultListener {
    fun onResult(data: ConsentPurpose, status: Boolean)
}
