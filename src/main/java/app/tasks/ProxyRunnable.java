/*
 * Selector-driven Runnable with one target. Case 1 copies a view model's progress into its
 * progress target while holding the view model's semaphore; cases 2 and default hand the target,
 * cast to their types, to other helpers.
 */
package app.tasks;

import java.util.concurrent.Semaphore;

import kotlin.jvm.internal.Intrinsics;
import render.ProgressTarget;
import ui.NewsListViewModel;

/**
 * Runnable whose action is selected by {@code method} and applied to {@code target}.
 */
public final class ProxyRunnable implements Runnable {

    public final int method;
    public final Object target;

    public ProxyRunnable(int method, Object target) {
        this.method  = method;
        this.target = target;
    }

    @Override
    public final void run (){
        switch (method){
            case 0:
                androidx.activity.i_2.f(target);
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 1: {
                NewsListViewModel viewModel = (NewsListViewModel) target;
                Semaphore semaphore = viewModel.progressSemaphore;
                ProgressTarget progressTarget = viewModel.progressTarget;
                // Without a progress target nothing happens and the semaphore is never touched.
                if (progressTarget != null) {
                    boolean acquired = false;
                    try {
                        // Blocks until a permit is free, so this read and write do not overlap
                        // with other holders of the same semaphore.
                        semaphore.acquire();
                        // Set only after acquire returns, so an interrupted wait never releases a
                        // permit it did not take, which would raise the permit count.
                        acquired = true;
                        progressTarget.setProgress(viewModel.progressSource.getProgress());
                    } catch (InterruptedException e) {
                        // interrupted while waiting: skip this progress update
                    } finally {
                        if (acquired) {
                            semaphore.release();
                        }
                    }
                }
                break;
            }
            case 2:  ((com.batch.android.b0.b_2)target).m();break;
            default:  com.batch.android.z0.b_2.a((com.batch.android.z0.b_2) target);break;
        }
    }
}
