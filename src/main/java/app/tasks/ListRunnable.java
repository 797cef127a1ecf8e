package app.tasks;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable whose action is selected by {@code method} and applied to {@code target}.
 */
public final class ListRunnable implements Runnable {

    public final int method;
    public final Object target;

    public ListRunnable(int method, Object target) {
        this.method  = method;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (method){
            case 0:
                Intrinsics.checkNotNullParameter((InterceptedDatabase) target, "this$0");
                throw null;
            // Any method other than 0 lands here, and target must then be a List.
            default:  com.batch.android.m0.k_2.A((List) target); break;
        }
    }
}
