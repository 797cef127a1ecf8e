// Stand-in for the AT Internet (Xiti) tracker SDK (not the SDK's code), under the names the app's
// trackers import: base of what the tracker
// holds and sends (screens, gestures, custom objects).
package app.analytics.tracker;

import java.util.UUID;

public abstract class TrackedObject {
    /** Id of the object, unique per tracker. */
    public final String a = UUID.randomUUID().toString();

    /** The tracker the object belongs to. */
    public final y0_2 b;

    protected TrackedObject(y0_2 tracker) {
        this.b = tracker;
    }
}
