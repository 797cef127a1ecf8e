package app.analytics.tracker;

import android.util.Log;

/**
 * Takes tasks from the shared {@link TaskQueue} and runs them on its executor.
 */
public final class QueueDrainRunnable implements Runnable {
    @Override
    public final void run() {
        try {
            while (true) {
                // This relies on getInstance assigning instance before it starts this thread.
                Runnable task = TaskQueue.instance.take();
                if (task == null) {
                    break;
                }
                TaskQueue.instance.scheduler.execute(task);
            }
        } catch (InterruptedException e) {
            Log.e("ATINTERNET", e.toString());
            Thread.currentThread().interrupt();
        }
    }
}
