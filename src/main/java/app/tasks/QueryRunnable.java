/*
 * Selector-driven Runnable with a target and two extras; every selector value other than 0 reaches
 * the default branch, which passes the target, a typed second object and a String to a static
 * method of the target's own class.
 */
package app.tasks;

import kotlin.jvm.internal.Intrinsics;

import sqlite.SqlQuery;

/**
 * Runnable whose action is selected by {@code method} and applied to {@code target}
 * with two extra arguments.
 */
public final class QueryRunnable implements Runnable{

    /**
     * Any value other than 0, such as 1, 2 or a negative number, takes the same default branch.
     */
    public final int method;
    public final Object target;
    public final Object object1;
    public final Object object2;

    public QueryRunnable(int method, Object target, Object object1, Object object2) {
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
            // Casting null succeeds, so null extras reach the helper unchecked, while a non-null
            // object of the wrong type throws ClassCastException first.
            default: com.batch.android.q.f_2.b((com.batch.android.q.f_2) target, (com.batch.android.d1.d_2) object1, (String) object2);break;
        }
    }
}
