// Stand-in for the AT Internet (Xiti) tracker SDK (not the SDK's code), under the names the app's
// trackers import: a screen (page) hit.
package app.analytics.tracker;

public class h0_2 extends TrackedObject {
    /** Second level, null for none. */
    public String d;
    /** Name of the screen. */
    public String e;

    public h0_2(y0_2 tracker) {
        super(tracker);
    }
}
