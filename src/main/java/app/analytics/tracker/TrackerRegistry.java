/*
 * Holds one shared concurrent map from String keys to Tracker instances, reachable through
 * INSTANCE.
 */
package app.analytics.tracker;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Shared map of trackers.
 */
public final class TrackerRegistry {
    public static final TrackerRegistry INSTANCE = new TrackerRegistry();
    public final ConcurrentHashMap<String, Tracker> trackers = new ConcurrentHashMap<>();


}
