// Stand-in for the Batch push SDK (com.batch.android), not the SDK's code: the answer to
// Batch.User.fetchTagCollections.
package com.batch.android

interface BatchTagCollectionsFetchListener {
    fun onSuccess(tagCollections: MutableMap<String, MutableSet<String>>)
    fun onError()
}
