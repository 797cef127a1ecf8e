package app.live.domain

import app.repository.ConsentPurpose

/**
 * Callback that receives a ConsentPurpose together with a boolean status.
 */
interface LiveResultListener {
    fun onResult(data: ConsentPurpose, status: Boolean)
}
