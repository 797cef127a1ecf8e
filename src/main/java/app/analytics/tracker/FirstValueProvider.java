/*
 * Property provider that reads the source's firstValue on each getValue call, so later changes to
 * that source show through.
 */
package app.analytics.tracker;

public final class FirstValueProvider implements PropertyProvider {
    public final TrackingSource source;
    public FirstValueProvider(TrackingSource source) {
        this.source = source;
    }
    @Override
    public final String getValue() {
        return this.source.firstValue;
    }
}
