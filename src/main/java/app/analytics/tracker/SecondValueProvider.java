/*
 * Property provider that reads the source's secondValue on each getValue call, so later changes to
 * that source show through.
 */
package app.analytics.tracker;

public final class SecondValueProvider implements PropertyProvider {
    public final TrackingSource source;
    public SecondValueProvider(TrackingSource source) {
        this.source = source;
    }
    @Override
    public final String getValue() {
        return this.source.secondValue;
    }
}
