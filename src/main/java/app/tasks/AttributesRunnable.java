/*
 * Bundles an int selector, a target and one extra argument; run() casts both to the types the
 * chosen case expects, so a wrong pairing fails with ClassCastException at run time. Selector 1
 * passes a fetch listener and a HashMap to a static helper, and any value other than 0 or 1
 * finishes a scheduled job.
 */
package app.tasks;

import android.app.job.JobParameters;
import android.app.job.JobService;

import kotlin.jvm.internal.Intrinsics;

import com.batch.android.BatchAttributesFetchListener;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.HashMap;

/**
 * Runnable whose action is selected by {@code method} and applied to {@code target}
 * with one extra argument.
 */
public final class AttributesRunnable implements Runnable {

    /**
     * Picks the case in run(); every value other than 0 and 1, such as 2 or -1, reaches the
     * default branch.
     */
    public final int method;
    public final Object target;
    public final Object extra;

    public AttributesRunnable(Object target, int method, Object extra) {
        this.method  = method;
        this.target = target;
        this.extra  = extra;
    }

    @Override
    public final void run() {
        switch (method){
            case 0: {
                InterceptedDatabase database = (InterceptedDatabase) target;
                String query = (String) extra;
                Intrinsics.checkNotNullParameter(database, "this$0");
                Intrinsics.checkNotNullParameter(query, "$query");
                throw null;
            }
            case 1: com.batch.android.y_2.d((BatchAttributesFetchListener) target, (HashMap) extra); break;
            default: {
                JobService service = (JobInfoSchedulerService) target;
                JobParameters parameters = (JobParameters) extra;
                // Passing false for needsReschedule tells JobScheduler the job is done and should
                // not be retried.
                service.jobFinished(parameters, false);
                break;
            }
        }
    }
}
