// Stand-in for the AT Internet (Xiti) tracker SDK (not the SDK's code), under the names the app's
// trackers import: context of the last screen hit.
package app.analytics.tracker;

public final class s0_2 {
    /** Name of the last screen. */
    public static volatile String a;
    /** Second level of the last screen. */
    public static volatile String b;

    private s0_2() {}
}
