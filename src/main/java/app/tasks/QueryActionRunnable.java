/*
 * Selector-driven Runnable with a target and two extra arguments, each cast in run() to the types
 * the chosen case expects. Case 1 forwards the target, a Context and a third object to a static
 * helper; the default case reports a throwable to the given listener together with the callback's
 * enclosing object.
 */
package app.tasks;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import errors.ErrorListener;
import errors.ErrorRelay;
import sqlite.SqlQuery;

/**
 * Runnable whose action is selected by {@code method} and applied to {@code target}
 * with two extra arguments.
 */
public final class QueryActionRunnable implements Runnable{

    public final int method;
    public final Object target;
    public final Object object1;
    public final Object object2;

    /**
     * Unlike the single-extra runnables, the selector comes first here, then target and the two
     * extras in field order.
     */
    public QueryActionRunnable(int method, Object target, Object object1, Object object2) {
        this.method  = method;
        this.target  = target;
        this.object1 = object1;
        this.object2 = object2;

    }

    @Override
    public final void run() {
        switch (method){
            case 0: {
                InterceptedDatabase database = (InterceptedDatabase) target;
                SqlQuery query = (SqlQuery) object1;
                InterceptorProgram program = (InterceptorProgram) object2;
                Intrinsics.checkNotNullParameter(database, "this$0");
                Intrinsics.checkNotNullParameter(query, "$query");
                Intrinsics.checkNotNullParameter(program, "$queryInterceptorProgram");
                query.getSql();
                throw null;
            }
            case 1: com.batch.android.r.a_2.b((com.batch.android.r.a_2) target, (Context) object1, (com.batch.android.w0.c_2) object2); break;
            default: {
                // All three casts happen before any call, so a mismatched argument throws
                // ClassCastException before the listener runs.
                ErrorRelay.Task.Callback callback = (ErrorRelay.Task.Callback) target;
                ErrorListener listener = (ErrorListener) object1;
                Throwable error = (Throwable) object2;
                // this$0 is the callback's outer instance, so the listener gets the callback's
                // owner rather than the callback itself, along with the error unchanged.
                listener.onError(callback.this$0, error);
                break;
            }
        }
    }

}
