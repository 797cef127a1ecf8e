/*
 * Base for tracking objects: a TrackingElement bound to a Tracker, with a name that starts as
 * null.
 */
package app.analytics.tracker;

public abstract class AbstractTrackingObject extends TrackingElement {

    public String name = null;

    public AbstractTrackingObject (Tracker tracker) {
        super(tracker);
    }
}
