// Stand-in for the AT Internet (Xiti) tracker SDK (not the SDK's code), under the names the app's
// trackers import: a gesture (click) hit.
package app.analytics.tracker;

public class x_2 extends TrackedObject {
    /** Name of the gesture. */
    public String d;
    /** Kind of action (1 = touch). */
    public int e;
    /** Second level, null for none. */
    public String f;

    public x_2(y0_2 tracker) {
        super(tracker);
    }
}
