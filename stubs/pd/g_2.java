// Stand-in for the IAB Open Measurement (OM) SDK (not the SDK's code), under the names the app
// imports: the device volume, as last known.
package pd;

public final class g_2 {
    private static final g_2 INSTANCE = new g_2();

    /** Device volume from 0 to 1; unknown here, so 0. */
    public volatile float a;

    private g_2() {}

    public static g_2 a() {
        return INSTANCE;
    }
}
