// Stand-in for the AT Internet (Xiti) tracker SDK (not the SDK's code), under the names the app's
// trackers import: the last screen, as kept for
// later hits.
package app.analytics.tracker;

public final class r_2 {
    /** Name of the last screen. */
    public static volatile String d;

    private r_2() {}
}
