// Stand-in for the AT Internet (Xiti) tracker SDK (not the SDK's code), under the names the app's
// trackers import: a custom object (a value sent
// along with the hits).
package app.analytics.tracker;

public class t_2 extends TrackedObject {
    /** The value, as JSON text. */
    public String d;

    public t_2(y0_2 tracker) {
        super(tracker);
    }
}
