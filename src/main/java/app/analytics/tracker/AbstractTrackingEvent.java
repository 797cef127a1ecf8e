/*
 * Common base for tracking events; it adds nothing to TrackingElement.
 */
package app.analytics.tracker;

public abstract class AbstractTrackingEvent extends TrackingElement {}
