// Stand-in for the AT Internet (Xiti) tracker SDK (not the SDK's code), under the names the app's
// trackers import: base of the tracker's helpers (screens, gestures, custom objects).
package e1;

import app.analytics.tracker.y0_2;

public abstract class c_2 {
    /** The tracker this helper builds objects for. */
    public final y0_2 b;

    protected c_2(y0_2 tracker) {
        this.b = tracker;
    }
}
