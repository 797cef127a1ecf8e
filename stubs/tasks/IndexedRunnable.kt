// Stand-in for an internal of the Google Mobile Ads SDK (not the SDK's code), written from the app's calls: a task that does nothing when run.
@file:Suppress("UNUSED_PARAMETER")

package tasks

class IndexedRunnable(kind: Int, target: Any?) : Runnable {
    override fun run() {}
}
