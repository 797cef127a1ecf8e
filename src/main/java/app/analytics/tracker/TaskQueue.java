/*
 * Process-wide queue of Runnables: getInstance creates the single TaskQueue lazily and starts one
 * QueueDrainRunnable thread, which takes tasks from the shared instance and hands each to this
 * queue's single-thread scheduler, so queued tasks run one at a time in arrival order. put drops
 * null tasks, and an interrupted put logs and restores the interrupt flag.
 */
package app.analytics.tracker;

import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Singleton background task queue, drained by a {@link QueueDrainRunnable} thread.
 */
public final class TaskQueue extends LinkedBlockingQueue<Runnable> {
    public static volatile TaskQueue instance = null;
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public static boolean enabled = true;

    public static synchronized TaskQueue getInstance() {
        if (instance == null) {
            // The instance is assigned before the drain thread starts, because QueueDrainRunnable
            // reads TaskQueue.instance directly.
            instance = new TaskQueue();
            new Thread(new QueueDrainRunnable()).start();
        }
        return instance;
    }

    @Override
    public final void put(Runnable runnable) {
        try {
            if (runnable != null)
                super.put(runnable);
        } catch (InterruptedException e) {
            Log.e("ATINTERNET", e.toString());
            Thread.currentThread().interrupt();
        }
    }
}
