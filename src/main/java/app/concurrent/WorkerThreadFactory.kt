package app.concurrent

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Makes the daemon worker threads of the application's background work, numbered by [counter].
 */
class WorkerThreadFactory(private val counter: AtomicInteger) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread =
        Thread(runnable, "app-worker-${counter.incrementAndGet()}").apply { isDaemon = true }
}
