// Stand-in for the IAB Open Measurement (OM) SDK (not the SDK's code), under the names the app
// imports: argument and state checks.
package androidx.activity;

import nd.j_2;

public final class c0_2 {
    private c0_2() {}

    /** Throws when the session is already finished. */
    public static void m(j_2 session) {
        if (session.finished) throw new IllegalStateException("AdSession is finished");
    }

    /** Throws with the given message when the value is null. */
    public static void f(Object value, String message) {
        if (value == null) throw new IllegalArgumentException(message);
    }
}
