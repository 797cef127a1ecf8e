/*
 * Bundles a name, a list of property providers and an optional TrackingConfig. The constructors
 * chain: the no-argument one sets an empty name, a fresh empty list and a null config, and the
 * others add one provider and may set the config.
 */
package app.analytics.tracker;

import java.util.ArrayList;
import java.util.List;

public final class TrackingCall {
    public String name;
    public List<PropertyProvider> providers;
    public TrackingConfig config;

    public TrackingCall() {
        this.name = "";
        this.providers = new ArrayList<>();
        this.config = null;
    }

    public TrackingCall(String name, PropertyProvider propertyProvider) {
        this();
        this.name = name;
        this.providers.add(propertyProvider);
    }

    public TrackingCall(String name, PropertyProvider propertyProvider, TrackingConfig trackingConfig) {
        this(name, propertyProvider);
        this.config = trackingConfig;
    }
}
