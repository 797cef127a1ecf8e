// Stand-in for the IAB Open Measurement (OM) SDK (not the SDK's code), under the name the app
// imports: holds the application context given on activation.
package session;

import android.content.Context;

public final class ContextHolder {
    public static final ContextHolder INSTANCE = new ContextHolder();

    /** The application context, null before activation. */
    public Context context;

    private ContextHolder() {}
}
