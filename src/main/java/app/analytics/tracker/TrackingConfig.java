/*
 * Mutable settings with defaults: depth 1, separator ",", maxSize 3, and every flag off.
 */
package app.analytics.tracker;

public final class TrackingConfig {
    public int depth = 1;
    public String separator = ",";
    public boolean trimValues = false;
    public boolean ignoreEmpty = false;
    public boolean lowerCase = false;
    public int maxSize = 3;
}
